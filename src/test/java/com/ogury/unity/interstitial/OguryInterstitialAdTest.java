/*
 * Checks the interstitial ad under Robolectric. A load and a show must produce loaded, displayed
 * and closed messages for the ad's instance id, and SDK errors are forwarded by code.
 */
package com.ogury.unity.interstitial;

import static com.ogury.unity.TestGame.idle;
import static com.ogury.unity.TestGame.message;
import static com.ogury.unity.TestGame.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ogury.unity.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OguryInterstitialAdTest {

    @Before
    public void setUp() {
        TestGame.startActivity();
    }

    @Test
    public void loadsAndShows() {
        OguryInterstitialAd ad = new OguryInterstitialAd("unit-1");
        int id = ad.getInstanceId();

        ad.load();
        // Load only posts its work, so the ad is not loaded until the looper is idled.
        assertFalse(ad.isLoaded());
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        assertEquals(Arrays.asList(message("ForwardOnAdLoaded", id), message("ForwardOnAdDisplayed", id),
                message("ForwardOnAdClosed", id)), messages());
    }

    @Test
    public void errorsAreForwardedByCode() {
        // Built with instance 7, the forwarder must stamp 7 on each message.
        TestGame.assertMapsErrorCodes(new OguryInterstitialAdCallbackForwarder(7), 7);
    }
}
