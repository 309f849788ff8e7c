package com.ogury.ed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad (see StandInAd).
 */
public class OguryInterstitialAd extends StandInAd<OguryInterstitialAdListener> {

    public OguryInterstitialAd(Context context, String adUnit) {
        super(adUnit);
    }
}
