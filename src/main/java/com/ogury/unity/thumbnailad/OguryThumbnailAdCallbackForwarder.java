/*
 * Relays thumbnail ad listener callbacks as CallbackForwarder messages tagged with the instance id
 * fixed at construction. Lifecycle events become empty messages. Errors are sorted by code into
 * the two dedicated messages or a generic one carrying the code.
 */
package com.ogury.unity.thumbnailad;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryThumbnailAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryThumbnailAdCallbackForwarder extends CallbackForwarder implements OguryThumbnailAdListener {

    private final int instanceId;

    OguryThumbnailAdCallbackForwarder(int instanceId) {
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
                // Every other code is reported as ON_AD_ERROR with the numeric code and a null
                // last argument.
                sendErrorMessage(ON_AD_ERROR, instanceId, oguryError.getErrorCode(), null);
        }
    }
}
