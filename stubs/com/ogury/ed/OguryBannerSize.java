package com.ogury.ed;

/**
 * Stand-in for the ad SDK's banner sizes.
 */
public enum OguryBannerSize {
    SMALL_BANNER_320x50, MPU_300x250
}
