package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the ad SDK's thumbnail ad (see StandInAd). It draws nothing: the size, place and
 * lists it is given are logged under the tag "OgurySdk".
 */
public class OguryThumbnailAd extends StandInAd<OguryThumbnailAdListener> {

    public OguryThumbnailAd(Context context, String adUnit) {
        super(adUnit);
    }

    public void load(int maxWidth, int maxHeight) {
        Log.i("OgurySdk", "thumbnail load " + maxWidth + "x" + maxHeight);
        load();
    }

    public void show(Activity activity, int x, int y) {
        Log.i("OgurySdk", "thumbnail show at " + x + "," + y);
        show();
    }

    public void show(Activity activity, OguryThumbnailGravity gravity, int x, int y) {
        Log.i("OgurySdk", "thumbnail show " + gravity + " at " + x + "," + y);
        show();
    }

    public void setWhiteListPackages(String... packageNames) {
        Log.i("OgurySdk", "thumbnail whitelist " + Arrays.toString(packageNames));
    }

    public void setBlackListActivities(Class<? extends Activity>... activities) {
        Log.i("OgurySdk", "thumbnail blacklist " + Arrays.toString(activities));
    }
}
