package com.ogury.cm;

import android.app.Activity;
import android.util.Log;

import com.ogury.core.OguryError;
import com.ogury.sdk.Ogury;

/**
 * Stand-in for the ad SDK's consent manager. It shows no consent form: once the SDK was started,
 * ask and edit answer that the user approved everything. Consent was never paid for.
 */
public class OguryChoiceManager {

    public enum Answer {
        FULL_APPROVAL
    }

    private static Answer answer;

    public static void ask(Activity activity, OguryConsentListener listener) {
        answer(listener);
    }

    public static void edit(Activity activity, OguryConsentListener listener) {
        answer(listener);
    }

    private static void answer(OguryConsentListener listener) {
        if (!Ogury.isStarted()) {
            listener.onError(new OguryError(1, "The SDK was not started."));
            return;
        }
        answer = Answer.FULL_APPROVAL;
        listener.onComplete(answer);
    }

    public static boolean isEditAvailable() {
        return answer != null;
    }

    public static boolean gdprApplies() {
        return false;
    }

    public static boolean ccpaApplies() {
        return false;
    }

    public static boolean hasPaid() {
        return false;
    }

    public static void updateOguryCmConfig(OguryCmConfig config) {
        Log.i("OgurySdk", "consent config " + config);
    }
}
