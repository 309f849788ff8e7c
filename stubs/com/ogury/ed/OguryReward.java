package com.ogury.ed;

/**
 * Stand-in for the reward the ad SDK grants after an opt-in video.
 */
public class OguryReward {

    private final String name;

    private final String value;

    public OguryReward(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
