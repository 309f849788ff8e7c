/*
 * Gives Unity access to the consent SDK: ask and edit open the consent flow through main-thread
 * dispatch, passing the Unity activity and a forwarder for the result. The query methods call the
 * SDK directly on the caller's thread and return its answers. Config updates are parsed from a
 * string and applied through the same dispatch.
 */
package com.ogury.unity.cm;

import com.ogury.cm.OguryCmConfig;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

public class OguryChoiceManager {

    /**
     * Static, so every instance shares one parser.
     */
    private static OguryCmConfigParser configParser = new OguryCmConfigParser();

    public OguryChoiceManager() {

    }

    public void ask() {
        HandlerUtils.dispatchOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The activity is read when the task runs, not when ask is called.
                com.ogury.cm.OguryChoiceManager.ask(
                        UnityPlayer.currentActivity,
                        OguryChoiceManagerCallbackForwarder.forAsk()
                );
            }
        });
    }

    public void edit() {
        HandlerUtils.dispatchOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.ogury.cm.OguryChoiceManager.edit(
                        UnityPlayer.currentActivity,
                        OguryChoiceManagerCallbackForwarder.forEdit()
                );
            }
        });
    }

    public boolean isEditAvailable() {
        return com.ogury.cm.OguryChoiceManager.isEditAvailable();
    }

    public boolean gdprApplies() {
        return com.ogury.cm.OguryChoiceManager.gdprApplies();
    }

    public boolean ccpaApplies(){
        return com.ogury.cm.OguryChoiceManager.ccpaApplies();
    }

    public boolean hasPaid() {
        return com.ogury.cm.OguryChoiceManager.hasPaid();
    }

    public void updateOguryCmConfig(String config) {
        // A null parse result means nothing is applied and no callback or log follows from this
        // method.
        final OguryCmConfig oguryCmConfig = configParser.parseConfig(config);

        if (oguryCmConfig != null) {
            HandlerUtils.dispatchOnMainThread(oguryCmConfig, new HandlerUtils.VoidFunction1<OguryCmConfig>() {
                @Override
                public void run(OguryCmConfig argument) {
                    com.ogury.cm.OguryChoiceManager.updateOguryCmConfig(argument);
                }
            });
        }
    }
}
