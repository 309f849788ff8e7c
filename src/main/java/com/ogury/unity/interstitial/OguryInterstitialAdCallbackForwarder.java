/*
 * Forwards one interstitial's SDK events to Unity under that ad's instance id. Unlike the banner
 * listener, it keeps no loaded state, since the wrapper asks the SDK for that.
 */
package com.ogury.unity.interstitial;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryInterstitialAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryInterstitialAdCallbackForwarder extends CallbackForwarder implements OguryInterstitialAdListener {

    private final int instanceId;

    OguryInterstitialAdCallbackForwarder(int instanceId) {
        super();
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
    public void onAdError(OguryError exception) {
        // Codes 2008 and 2009 become their own events with no payload; any other code goes to
        // ON_AD_ERROR with the code and no description.
        switch (exception.getErrorCode()) {
            case 2008:
                sendEmptyMessage(ON_AD_NOT_AVAILABLE, instanceId);
                break;
            case 2009:
                sendEmptyMessage(ON_AD_NOT_LOADED, instanceId);
                break;
            default:
                sendErrorMessage(ON_AD_ERROR, instanceId, exception.getErrorCode(), null);
                break;
        }
    }
}
