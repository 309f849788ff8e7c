/*
 * Checks the plug-in's entry point and one activity helper under Robolectric. Starting must hand
 * the asset key and the plug-in version to the SDK, and the system UI flags are read from the
 * activity's view tree.
 */
package com.ogury.unity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ogury.unity.utils.ActivityFlagsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OguryTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = TestGame.startActivity();
    }

    @Test
    public void startHandsTheKeyAndPluginVersionToTheSdk() {
        Ogury.start("key-1");

        // The SDK side logs its start call under the OgurySdk tag, so this exact line shows both
        // the key and the monitoring info sent with it.
        assertEquals(Collections.singletonList("start assetKey=key-1 monitoringInfo={unity_plugin_version=7.0.1}"),
                TestGame.logs("OgurySdk"));
        assertEquals("key-1", Ogury.getAssetKey());
        assertEquals(com.ogury.sdk.Ogury.getSdkVersion(), Ogury.getSdkVersion());
    }

    @Test
    public void systemUiFlagsAreTheFirstNonZeroInTheActivityTree() {
        FrameLayout content = new FrameLayout(activity);
        View child = new View(activity);
        content.addView(child);
        activity.setContentView(content);
        // Only the child carries a flag, so a zero on the content view does not end the search.
        child.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, ActivityFlagsUtils.getParentActivitySystemUIFlags(activity));
        // A context that is not an activity yields 0.
        assertEquals(0, ActivityFlagsUtils.getParentActivitySystemUIFlags(activity.getApplicationContext()));
    }
}
