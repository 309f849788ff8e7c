/*
 * Checks the thumbnail ad: load and show with default and explicit sizes and places, the whitelist
 * and blacklist setters, and error forwarding. SDK calls are logged under OgurySdk and the
 * plug-in's warnings under OguryUnity, so each test compares those lines. A fresh ad is made
 * before each test.
 */
package com.ogury.unity.thumbnailad;

import static com.ogury.unity.TestGame.idle;
import static com.ogury.unity.TestGame.logs;
import static com.ogury.unity.TestGame.message;
import static com.ogury.unity.TestGame.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ogury.unity.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OguryThumbnailAdTest {

    private OguryThumbnailAd ad;

    @Before
    public void setUp() {
        TestGame.startActivity();
        ad = new OguryThumbnailAd("unit-1");
    }

    @Test
    public void loadsAndShowsAtBottomRightByDefault() {
        int id = ad.getInstanceId();

        ad.load();
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        // Show with no arguments uses the bottom right with offsets of 20,20.
        assertEquals(Collections.singletonList("thumbnail show BOTTOM_RIGHT at 20,20"), logs("OgurySdk"));
        assertEquals(Arrays.asList(message("ForwardOnAdLoaded", id), message("ForwardOnAdDisplayed", id),
                message("ForwardOnAdClosed", id)), messages());
    }

    @Test
    public void sizeIsTruncatedAndPlacesAreHandedOn() {
        // Float sizes are cut to ints, not rounded: 320.9 becomes 320 and 180.5 becomes 180.
        ad.load(320.9f, 180.5f);
        ad.show("TopLeft", 5, 6);
        // Without a gravity, the SDK is given only the offsets.
        ad.show(7, 8);
        // An unknown gravity reaches no SDK call and produces the single plug-in log line.
        ad.show("Sideways", 5, 6);
        idle();

        assertEquals(Arrays.asList("thumbnail load 320x180", "thumbnail show TOP_LEFT at 5,6", "thumbnail show at 7,8"),
                logs("OgurySdk"));
        assertEquals(1, logs("OguryUnity").size());
    }

    @Test
    public void listsKeepValidActivitiesAndWarnOnceAboutTheRest() {
        ad.setWhitelistPackages(new String[] {"com.game.one", "com.game.two"});
        ad.setWhitelistPackages(null);
        // Only names of classes that exist and extend Activity are kept. Null is dropped without a
        // warning, while the missing class and the non-activity class are named together in one
        // warning.
        ad.setBlacklistActivities(new String[] {"android.app.Activity", null, "com.game.Missing", "java.lang.String"});
        ad.setBlacklistActivities(new String[] {"com.game.Missing"});
        // A null array sends an empty list without a warning, just as the null whitelist did.
        ad.setBlacklistActivities(null);

        assertEquals(Arrays.asList("thumbnail whitelist [com.game.one, com.game.two]", "thumbnail whitelist []",
                "thumbnail blacklist [class android.app.Activity]", "thumbnail blacklist []", "thumbnail blacklist []"),
                logs("OgurySdk"));
        assertEquals(Arrays.asList(
                "Classes com.game.Missing, java.lang.String will not be blacklisted. Classes do not exist or do not inherit from Activity.",
                "Classes com.game.Missing will not be blacklisted. Classes do not exist or do not inherit from Activity."),
                logs("OguryUnity"));
    }

    @Test
    public void errorsAreForwardedByCode() {
        TestGame.assertMapsErrorCodes(new OguryThumbnailAdCallbackForwarder(7), 7);
    }
}
