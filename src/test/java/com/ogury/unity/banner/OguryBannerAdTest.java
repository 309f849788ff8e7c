/*
 * Exercises the banner ad under Robolectric: loading, showing in a popup window at a gravity and
 * offset, hiding, and the error paths. Each show is checked through the layout params of every
 * window root other than the activity's base window, so gravity, offsets and pixel size are
 * compared directly. The looper is idled after each call, because load, show and hide only take
 * effect once their posted work runs.
 */
package com.ogury.unity.banner;

import static com.ogury.unity.TestGame.idle;
import static com.ogury.unity.TestGame.message;
import static com.ogury.unity.TestGame.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.ogury.unity.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OguryBannerAdTest {

    @Before
    public void setUp() {
        TestGame.startActivity();
    }

    @Test
    public void loadsShowsInAPopupAndHides() {
        OguryBannerAd ad = new OguryBannerAd("unit-1", "SmallBanner320x50");
        int id = ad.getInstanceId();

        ad.load();
        idle();
        ad.show("BottomRight", 10, 10);
        idle();

        WindowManager.LayoutParams popup = popups().get(0);
        // Width and height equal the dp size, which means the test display has a density of 1.
        assertEquals(Arrays.asList(Gravity.BOTTOM | Gravity.RIGHT, 10, 10, 320, 50),
                Arrays.asList(popup.gravity, popup.x, popup.y, popup.width, popup.height));
        assertEquals(Arrays.asList(message("ForwardOnAdLoaded", id), message("ForwardOnAdDisplayed", id)), messages());

        ad.hide();
        idle();
        assertTrue(popups().isEmpty());
    }

    @Test
    public void unknownSizeFailsToLoadAndShowsNothing() {
        OguryBannerAd ad = new OguryBannerAd("unit-1", "Huge");

        ad.load();
        ad.show("Top", 10, 10);
        idle();

        // An unknown size name makes load report error 2000 and nothing else; the later show adds
        // no not-loaded message.
        assertEquals(Collections.singletonList(
                "OguryCallbacks.ForwardOnAdError {\"errorCode\":2000,\"instanceId\":" + ad.getInstanceId() + ",\"debug\":false}"),
                messages());
        assertTrue(popups().isEmpty());
    }

    @Test
    public void showsOnlyWhenLoadedWithAKnownGravityAndNoneUp() {
        OguryBannerAd ad = new OguryBannerAd("unit-1", "Mpu300x250");

        ad.show("Top", 10, 10);
        idle();
        assertEquals(message("ForwardOnAdNotLoaded", ad.getInstanceId()), messages().get(0));

        ad.load();
        idle();
        // An unknown gravity leaves the screen empty, even though the ad is loaded.
        ad.show("Sideways", 10, 10);
        idle();
        assertTrue(popups().isEmpty());

        ad.show("Top", 10, 10);
        idle();
        // A second show while a popup is up is ignored, so the count stays at one and the first
        // gravity, Top, is kept.
        ad.show("Bottom", 10, 10);
        idle();
        assertEquals(1, popups().size());
        assertEquals(Gravity.TOP, popups().get(0).gravity);
    }

    @Test
    public void aShowStillQueuedCountsAsUpAndHides() {
        OguryBannerAd ad = new OguryBannerAd("unit-1", "SmallBanner320x50");
        ad.load();
        idle();

        // Both shows and the hide are queued before the looper runs. The hide still removes
        // everything, so a queued show already counts as up and the second show adds no window.
        ad.show("Top", 10, 10);
        ad.show("Bottom", 10, 10);
        ad.hide();
        idle();
        assertTrue(popups().isEmpty());
    }

    @Test
    public void offsetsOfZeroOrLessAreZeroAndTopAndBottomIgnoreX() {
        // Top and Bottom set x to 0, and any offset of 0 or less becomes 0. Corner gravities keep
        // both offsets, as BottomLeft at 20,10 shows.
        assertEquals(Arrays.asList(0, 10), offsetsShownAt("Top", 20, 10));
        assertEquals(Arrays.asList(0, 0), offsetsShownAt("Bottom", -5, 0));
        assertEquals(Arrays.asList(20, 10), offsetsShownAt("BottomLeft", 20, 10));
        assertEquals(Arrays.asList(0, 10), offsetsShownAt("TopRight", 0, 10));
    }

    private List<Integer> offsetsShownAt(String gravity, int x, int y) {
        OguryBannerAd ad = new OguryBannerAd("unit-1", "SmallBanner320x50");
        ad.load();
        idle();
        ad.show(gravity, x, y);
        idle();
        WindowManager.LayoutParams popup = popups().get(0);
        ad.hide();
        idle();
        return Arrays.asList(popup.x, popup.y);
    }

    /** The windows shown over the activity's own. */
    private static List<WindowManager.LayoutParams> popups() {
        List<WindowManager.LayoutParams> popups = new ArrayList<WindowManager.LayoutParams>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            // Only the activity's own window has the base application type, so every other window
            // counts as a popup.
            if (params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                popups.add(params);
            }
        }
        return popups;
    }

    @Test
    public void errorsAreForwardedByCode() {
        // Built with a null first argument and instance 7, the forwarder must stamp 7 on each
        // message.
        TestGame.assertMapsErrorCodes(new OguryBannerAdCallbackForwarder(null, 7), 7);
    }
}
