/*
 * Relays the consent manager's answer or error to Unity under a pair of method names fixed at
 * construction, one pair for ask and one for edit. onComplete puts the answer's enum name into a
 * JSON payload before handing it to sendMessage. onError passes the SDK error's code and message
 * to sendErrorMessage. The constructor is private, so the two factory methods are the only way to
 * build one, and the names always come as a matching pair.
 */
package com.ogury.unity.cm;

import com.ogury.cm.OguryConsentListener;
import com.ogury.core.OguryError;
import com.ogury.unity.CallbackForwarder;
import com.ogury.unity.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the answer of a consent ask or edit to Unity. Consent is not tied to an ad, so every
 * message carries NO_INSTANCE.
 */
public class OguryChoiceManagerCallbackForwarder extends CallbackForwarder implements OguryConsentListener {

    private final String onCompleteMethodName;

    private final String onErrorMethodName;

    private OguryChoiceManagerCallbackForwarder(String onCompleteMethodName, String onErrorMethodName) {
        this.onCompleteMethodName = onCompleteMethodName;
        this.onErrorMethodName = onErrorMethodName;
    }

    public static OguryChoiceManagerCallbackForwarder forAsk() {
        return new OguryChoiceManagerCallbackForwarder("ForwardOnAskComplete", "ForwardOnAskError");
    }

    public static OguryChoiceManagerCallbackForwarder forEdit() {
        return new OguryChoiceManagerCallbackForwarder("ForwardOnEditComplete", "ForwardOnEditError");
    }

    @Override
    public void onComplete(com.ogury.cm.OguryChoiceManager.Answer answer) {
        JSONObject payload = new JSONObject();

        // A JSONException here is only logged, and no message goes to Unity.
        try {
            payload.put("answer", answer.name());
            sendMessage(onCompleteMethodName, NO_INSTANCE, payload);
        } catch (JSONException e) {
            Logger.error("Failed to serialize consent answer.", e);
        }
    }

    @Override
    public void onError(OguryError error) {
        sendErrorMessage(onErrorMethodName, NO_INSTANCE, error.getErrorCode(), error.getMessage());
    }
}
