/*
 * Drives the whole plug-in once from a Robolectric test, in the order a game would: start the SDK,
 * ask for consent, then load and show an interstitial, an opt-in video, a banner and a thumbnail
 * ad. Logcat is streamed to standard output, so the messages sent to Unity appear as printed
 * lines. The main looper is idled after each call, because the plug-in's work only runs once the
 * posted tasks run.
 */
package com.ogury.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ogury.unity.banner.OguryBannerAd;
import com.ogury.unity.cm.OguryChoiceManager;
import com.ogury.unity.interstitial.OguryInterstitialAd;
import com.ogury.unity.optinvideo.OguryOptinVideoAd;
import com.ogury.unity.thumbnailad.OguryThumbnailAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the engine's part and calls the plug-in as a game would. Run it with
 * mvn -q test -Dtest=ExampleGame -Dexample.args="ASSET_KEY AD_UNIT BANNER_SIZE GRAVITY"
 * Every message the game would get is printed as "OguryCallbacks.<method> <json>".
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() {
        // Without the property, a small banner at the bottom right is used. The arguments are
        // split on single spaces and read by position, so all four must be given.
        String[] args = System.getProperty("example.args", "key-1 unit-1 SmallBanner320x50 BottomRight").split(" ");
        String assetKey = args[0], adUnit = args[1], bannerSize = args[2], gravity = args[3];

        ShadowLog.stream = System.out;
        // The activity is set on UnityPlayer before the first plug-in call, as the engine would
        // set it.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        Ogury.start(assetKey);
        System.out.println("SDK " + Ogury.getSdkVersion() + " started with " + Ogury.getAssetKey());
        new OguryChoiceManager().ask();
        idle();

        OguryInterstitialAd interstitial = new OguryInterstitialAd(adUnit);
        interstitial.load();
        idle();
        interstitial.show();
        idle();

        OguryOptinVideoAd optinVideo = new OguryOptinVideoAd(adUnit);
        optinVideo.load();
        idle();
        optinVideo.show();
        idle();

        OguryBannerAd banner = new OguryBannerAd(adUnit, bannerSize);
        banner.load();
        idle();
        banner.show(gravity, 10, 10);
        idle();
        banner.hide();
        idle();

        OguryThumbnailAd thumbnail = new OguryThumbnailAd(adUnit);
        thumbnail.load();
        idle();
        thumbnail.show(gravity, 20, 20);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
