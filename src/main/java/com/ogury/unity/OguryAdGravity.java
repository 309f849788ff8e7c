package com.ogury.unity;

/**
 * Where a banner is placed on screen, under the names the Unity side uses.
 */
public enum OguryAdGravity {
    TOP("Top"),
    TOP_RIGHT("TopRight"),
    TOP_LEFT("TopLeft"),
    BOTTOM("Bottom"),
    BOTTOM_RIGHT("BottomRight"),
    BOTTOM_LEFT("BottomLeft");

    private final String unityName;

    OguryAdGravity(String unityName) {
        this.unityName = unityName;
    }

    /**
     * Returns null when no gravity has that Unity name.
     */
    public static OguryAdGravity parse(String unityName) {
        for (OguryAdGravity gravity : values()) {
            if (gravity.unityName.equals(unityName)) {
                return gravity;
            }
        }
        return null;
    }
}
