/*
 * Checks the opt-in video ad. After a load and a show, Unity gets loaded, displayed, rewarded and
 * closed messages in that order. The reward payload drops any null field, and SDK errors are
 * forwarded by code.
 */
package com.ogury.unity.optinvideo;

import static com.ogury.unity.TestGame.idle;
import static com.ogury.unity.TestGame.message;
import static com.ogury.unity.TestGame.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ogury.ed.OguryReward;
import com.ogury.unity.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OguryOptinVideoAdTest {

    @Before
    public void setUp() {
        TestGame.startActivity();
    }

    @Test
    public void loadsShowsAndRewards() {
        OguryOptinVideoAd ad = new OguryOptinVideoAd("unit-1");
        int id = ad.getInstanceId();

        ad.load();
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        // The reward arrives between displayed and closed, carrying the name "coin" and the value
        // "1" that the SDK grants for each video shown.
        assertEquals(Arrays.asList(message("ForwardOnAdLoaded", id), message("ForwardOnAdDisplayed", id),
                "OguryCallbacks.ForwardOnAdRewarded {\"name\":\"coin\",\"value\":\"1\",\"instanceId\":" + id + ",\"debug\":false}",
                message("ForwardOnAdClosed", id)), messages());
    }

    @Test
    public void rewardLeavesOutWhatIsNull() {
        OguryOptinVideoAdCallbackForwarder forwarder = new OguryOptinVideoAdCallbackForwarder(7);

        // A null name leaves only value in the payload, and a null value leaves only name; neither
        // key is sent as null.
        forwarder.onAdRewarded(new OguryReward(null, "5"));
        forwarder.onAdRewarded(new OguryReward("gem", null));

        assertEquals(Arrays.asList(
                "OguryCallbacks.ForwardOnAdRewarded {\"value\":\"5\",\"instanceId\":7,\"debug\":false}",
                "OguryCallbacks.ForwardOnAdRewarded {\"name\":\"gem\",\"instanceId\":7,\"debug\":false}"), messages());
    }

    @Test
    public void errorsAreForwardedByCode() {
        TestGame.assertMapsErrorCodes(new OguryOptinVideoAdCallbackForwarder(7), 7);
    }
}
