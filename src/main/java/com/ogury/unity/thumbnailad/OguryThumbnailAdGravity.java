package com.ogury.unity.thumbnailad;

import com.ogury.ed.OguryThumbnailGravity;

/**
 * The corner a thumbnail ad is placed in, under the names the Unity side uses.
 */
public enum OguryThumbnailAdGravity {
    TOP_LEFT("TopLeft", OguryThumbnailGravity.TOP_LEFT),
    TOP_RIGHT("TopRight", OguryThumbnailGravity.TOP_RIGHT),
    BOTTOM_LEFT("BottomLeft", OguryThumbnailGravity.BOTTOM_LEFT),
    BOTTOM_RIGHT("BottomRight", OguryThumbnailGravity.BOTTOM_RIGHT);

    private final String unityName;

    private final OguryThumbnailGravity gravity;

    OguryThumbnailAdGravity(String unityName, OguryThumbnailGravity gravity) {
        this.unityName = unityName;
        this.gravity = gravity;
    }

    /**
     * Returns null when no gravity has that Unity name.
     */
    public static OguryThumbnailAdGravity parse(String unityName) {
        for (OguryThumbnailAdGravity gravity : values()) {
            if (gravity.unityName.equals(unityName)) {
                return gravity;
            }
        }
        return null;
    }

    public String getUnityName() {
        return unityName;
    }

    public OguryThumbnailGravity getGravity() {
        return gravity;
    }
}
