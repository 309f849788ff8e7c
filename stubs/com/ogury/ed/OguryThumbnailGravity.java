package com.ogury.ed;

/**
 * Stand-in for the ad SDK's thumbnail corners.
 */
public enum OguryThumbnailGravity {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
