/*
 * Wraps an opt-in video ad for calls from Unity. The constructor builds the ad on the current
 * Unity activity and attaches a forwarder carrying this wrapper's instance id. After that, load
 * and show hand the ad to HandlerUtils.dispatchOnMainThread with a callback that calls the
 * matching ad method.
 */
package com.ogury.unity.optinvideo;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

public class OguryOptinVideoAd {

    /**
     * Static, so every wrapper of this class draws its id from the same manager.
     */
    private static InstanceIdManager instanceIdManager = new InstanceIdManager();

    private int instanceId = instanceIdManager.create();

    private com.ogury.ed.OguryOptinVideoAd optinVideo;

    public OguryOptinVideoAd(String adUnitId) {
        optinVideo = new com.ogury.ed.OguryOptinVideoAd(UnityPlayer.currentActivity, adUnitId);
        optinVideo.setListener(new OguryOptinVideoAdCallbackForwarder(instanceId));
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void load() {
        HandlerUtils.dispatchOnMainThread(optinVideo, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryOptinVideoAd>() {
            @Override
            public void run(com.ogury.ed.OguryOptinVideoAd optinVideo) {
                optinVideo.load();
            }
        });
    }

    public boolean isLoaded() {
        // Reads the ad directly rather than through the dispatcher, and gives false if no ad
        // exists.
        return optinVideo != null && optinVideo.isLoaded();
    }

    public void show() {
        HandlerUtils.dispatchOnMainThread(optinVideo, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryOptinVideoAd>() {
            @Override
            public void run(com.ogury.ed.OguryOptinVideoAd optinVideo) {
                optinVideo.show();
            }
        });
    }
}
