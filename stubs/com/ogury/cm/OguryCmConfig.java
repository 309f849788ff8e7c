package com.ogury.cm;

import java.util.Map;

/**
 * Stand-in for the ad SDK's consent config: the values the game set, by name.
 */
public class OguryCmConfig {

    private final Map<String, Object> values;

    public OguryCmConfig(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return String.valueOf(values);
    }
}
