/*
 * Maps the banner size names the Unity side sends to the SDK's banner sizes, and converts each
 * size's dp dimensions into pixels for a given context. parse returns null for any other name, so
 * callers must check for null before asking for the size or its pixel dimensions.
 */
package com.ogury.unity.banner;

import android.content.Context;

import com.ogury.ed.OguryBannerSize;

/**
 * The banner sizes the Unity side can ask for, with their size in dp.
 */
public enum OguryBannerAdSize {
    SMALL_BANNER_320x50("SmallBanner320x50", OguryBannerSize.SMALL_BANNER_320x50, 320, 50),
    MPU_300x250("Mpu300x250", OguryBannerSize.MPU_300x250, 300, 250);

    private final String unityName;

    private final OguryBannerSize size;

    private final int widthInDp;

    private final int heightInDp;

    OguryBannerAdSize(String unityName, OguryBannerSize size, int widthInDp, int heightInDp) {
        this.unityName = unityName;
        this.size = size;
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
    }

    /**
     * Returns null when no size has that Unity name.
     */
    public static OguryBannerAdSize parse(String unityName) {
        for (OguryBannerAdSize size : values()) {
            if (size.unityName.equals(unityName)) {
                return size;
            }
        }
        return null;
    }

    public OguryBannerSize getSize() {
        return size;
    }

    /**
     * Rounds dp times the display density to the nearest pixel: at density 2.625, 320 dp gives 840
     * pixels, and 50 dp gives 131.25, which rounds to 131.
     */
    public int getWidthInPixels(Context context) {
        return Math.round(widthInDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightInDp * context.getResources().getDisplayMetrics().density);
    }
}
