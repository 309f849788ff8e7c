package com.ogury.ed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view (see StandInAd): an empty view that loads like the other
 * ads and reports itself displayed once it is attached to a window.
 */
public class OguryBannerAdView extends View {

    private final StandInAd<OguryBannerAdListener> ad = new StandInAd<OguryBannerAdListener>(null);

    public OguryBannerAdView(Context context) {
        super(context);
    }

    public void setAdUnit(String adUnit) {
        ad.setAdUnit(adUnit);
    }

    public void setListener(OguryBannerAdListener listener) {
        ad.setListener(listener);
    }

    public void setAdSize(OguryBannerSize size) {
    }

    public void loadAd() {
        ad.load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad.isLoaded()) {
            ad.listener.onAdDisplayed();
        }
    }
}
