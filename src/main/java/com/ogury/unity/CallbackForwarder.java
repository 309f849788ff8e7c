/*
 * Base class for the ad listeners: it turns SDK events into UnitySendMessage calls aimed at one
 * Unity game object. Each message carries a JSON string that always holds the ad's instanceId and
 * a debug flag set to false, so one Unity handler can route events for many ad instances. Errors
 * add an errorCode and an optional description to the same object.
 */
package com.ogury.unity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * Allows sending callback notifications to Unity.
 */
public abstract class CallbackForwarder {

    protected static final String ON_AD_AVAILABLE = "ForwardOnAdAvailable";

    protected static final String ON_AD_NOT_AVAILABLE = "ForwardOnAdNotAvailable";

    protected static final String ON_AD_LOADED = "ForwardOnAdLoaded";

    protected static final String ON_AD_NOT_LOADED = "ForwardOnAdNotLoaded";

    protected static final String ON_AD_ERROR = "ForwardOnAdError";

    protected static final String ON_AD_DISPLAYED = "ForwardOnAdDisplayed";

    protected static final String ON_AD_CLICKED = "ForwardOnAdClicked";

    protected static final String ON_AD_CLOSED = "ForwardOnAdClosed";

    protected static final int NO_INSTANCE = 0;

    /**
     * Sends {"instanceId":N,"debug":false}, with no other fields, to the given Unity method.
     */
    protected void sendEmptyMessage(String methodName, int instanceId) {
        sendMessage(methodName, instanceId, null);
    }

    /**
     * Builds the error payload first and lets sendMessage add the common fields, so error code 7
     * for instance 3 arrives as {"errorCode":7,"instanceId":3,"debug":false}.
     */
    protected void sendErrorMessage(String methodName, int instanceId, int errorCode, String description) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("errorCode", errorCode);

            // A null description leaves the key out rather than sending a JSON null.
            if (description != null) {
                payload.put("description", description);
            }

            sendMessage(methodName, instanceId, payload);
        } catch (Throwable e) {
            Logger.error(
                    String.format("Failed to send message to method '%s' of game object '%s' with payload: %s",
                            methodName, getObjectName(), payload.toString()), e
            );
        }
    }

    /**
     * The given payload is changed in place; passing null starts from an empty object.
     */
    protected void sendMessage(String methodName, int instanceId, JSONObject payload) {
        if (payload == null) {
            payload = new JSONObject();
        }

        try {
            payload.put("instanceId", instanceId);
            payload.put("debug", false);

            // Any failure here is only logged, so a Unity-side problem never reaches the SDK
            // listener that triggered it.
            UnityPlayer.UnitySendMessage(getObjectName(), methodName, payload.toString());
        } catch (Throwable e) {
            Logger.error(
                    String.format("Failed to send message to method '%s' of game object '%s' with payload: %s",
                            methodName, getObjectName(), payload.toString()), e
            );
        }
    }

    /**
     * Subclasses may override this to target another game object, since the send and the failure
     * logs both read it.
     */
    public String getObjectName() {
        return "OguryCallbacks";
    }
}
