package com.ogury.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryAdListener;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * What the tests share: the game's activity, the main looper, and the lines logged under a tag.
 */
public final class TestGame {

    private TestGame() {}

    public static Activity startActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        return UnityPlayer.currentActivity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages the game got, as "OguryCallbacks.<method> <json>". */
    public static List<String> messages() {
        return logs("Unity");
    }

    public static List<String> logs(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static String message(String method, int instanceId) {
        return "OguryCallbacks." + method + " {\"instanceId\":" + instanceId + ",\"debug\":false}";
    }

    /** 2008 and 2009 have messages of their own; any other code goes out raw, without its text. */
    public static void assertMapsErrorCodes(OguryAdListener forwarder, int instanceId) {
        forwarder.onAdError(new OguryError(2008));
        forwarder.onAdError(new OguryError(2009));
        forwarder.onAdError(new OguryError(2004, "not sent"));

        assertEquals(Arrays.asList(
                message("ForwardOnAdNotAvailable", instanceId),
                message("ForwardOnAdNotLoaded", instanceId),
                "OguryCallbacks.ForwardOnAdError {\"errorCode\":2004,\"instanceId\":" + instanceId + ",\"debug\":false}"
        ), messages());
    }
}
