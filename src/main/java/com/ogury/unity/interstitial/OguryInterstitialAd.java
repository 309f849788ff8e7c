/*
 * Wraps one native interstitial ad for Unity under an instance id that its listener adds to every
 * forwarded event. Load and show are dispatched with the native ad, while isLoaded asks the SDK
 * directly on the caller's thread.
 */
package com.ogury.unity.interstitial;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

public class OguryInterstitialAd {

    /**
     * Shared by all interstitials, separate from the banner manager.
     */
    private static InstanceIdManager instanceIdManager = new InstanceIdManager();

    private com.ogury.ed.OguryInterstitialAd interstitial;

    private int instanceId;

    public OguryInterstitialAd(String adUnit) {
        instanceId = instanceIdManager.create();
        interstitial = new com.ogury.ed.OguryInterstitialAd(UnityPlayer.currentActivity, adUnit);
        // The listener gets the same id that getInstanceId returns, so Unity can match events to
        // this object.
        interstitial.setListener(new OguryInterstitialAdCallbackForwarder(instanceId));
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void load() {
        HandlerUtils.dispatchOnMainThread(interstitial, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryInterstitialAd>() {
            @Override
            public void run(com.ogury.ed.OguryInterstitialAd interstitial) {
                interstitial.load();
            }
        });
    }

    public boolean isLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    /**
     * Nothing here checks isLoaded; the SDK handles a show before a load.
     */
    public void show() {
        HandlerUtils.dispatchOnMainThread(interstitial, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryInterstitialAd>() {
            @Override
            public void run(com.ogury.ed.OguryInterstitialAd interstitial) {
                interstitial.show();
            }
        });
    }
}
