/*
 * Turns opt-in video listener callbacks into CallbackForwarder messages, each tagged with the
 * instance id fixed at construction. Plain lifecycle events send empty messages. Errors are split
 * by code into two dedicated messages or a generic error carrying the code. A reward is serialized
 * to JSON before it is sent.
 */
package com.ogury.unity.optinvideo;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;
import com.ogury.unity.CallbackForwarder;
import com.ogury.unity.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OguryOptinVideoAdCallbackForwarder extends CallbackForwarder implements OguryOptinVideoAdListener {

    private final int instanceId;

    OguryOptinVideoAdCallbackForwarder(int instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public void onAdLoaded() {
        sendEmptyMessage(ON_AD_LOADED, instanceId);
    }

    @Override
    public void onAdDisplayed() {
        sendEmptyMessage(ON_AD_DISPLAYED, instanceId);
    }

    @Override
    public void onAdClicked() {
        sendEmptyMessage(ON_AD_CLICKED, instanceId);
    }

    @Override
    public void onAdClosed() {
        sendEmptyMessage(ON_AD_CLOSED, instanceId);
    }

    @Override
    public void onAdError(OguryError oguryError) {
        switch (oguryError.getErrorCode()) {
            // ad not available
            case 2008:
                sendEmptyMessage(ON_AD_NOT_AVAILABLE, instanceId);
                break;
            // ad not loaded
            case 2009:
                sendEmptyMessage(ON_AD_NOT_LOADED, instanceId);
                break;
            default:
                // Any other code goes out as ON_AD_ERROR with the numeric code and a null last
                // argument.
                sendErrorMessage(ON_AD_ERROR, instanceId, oguryError.getErrorCode(), null);
        }
    }

    @Override
    public void onAdRewarded(OguryReward reward) {
        JSONObject obj = new JSONObject();

        try {
            // Null fields are left out of the JSON, so a reward with a null name yields an object
            // holding only value, and one with both null yields an empty object.
            if (reward.getName() != null) {
                obj.put("name", reward.getName());
            }

            if (reward.getValue() != null) {
                obj.put("value", reward.getValue());
            }

            sendMessage("ForwardOnAdRewarded", instanceId, obj);
        } catch (JSONException e) {
            Logger.error("Failed to serialize reward.", e);
        }
    }
}
