/*
 * Listens to one banner's SDK events, forwards each one to Unity with the banner's instance id,
 * and sets the banner's loaded flag on a successful load.
 */
package com.ogury.unity.banner;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryBannerAdCallbackForwarder extends CallbackForwarder implements OguryBannerAdListener {

    private int instanceId;

    private OguryBannerAd bannerAd;

    OguryBannerAdCallbackForwarder(OguryBannerAd bannerAd, int instanceId) {
        super();
        this.instanceId = instanceId;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdLoaded() {
        // Set before the message goes out, so a show made from the Unity handler sees the banner
        // as loaded.
        bannerAd.setIsLoaded(true);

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
        // Codes 2008 and 2009 become their own events with no payload; any other code is sent as
        // ON_AD_ERROR carrying only that code.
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
