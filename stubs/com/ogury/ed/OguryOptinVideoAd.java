package com.ogury.ed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's opt-in video ad (see StandInAd): each video shown grants one coin.
 */
public class OguryOptinVideoAd extends StandInAd<OguryOptinVideoAdListener> {

    public OguryOptinVideoAd(Context context, String adUnit) {
        super(adUnit);
    }

    @Override
    void onDisplayed() {
        listener.onAdRewarded(new OguryReward("coin", "1"));
    }
}
