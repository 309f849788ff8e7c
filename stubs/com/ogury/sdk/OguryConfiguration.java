/*
 * Builder gathers the asset key and ordered monitoring pairs; build passes both on for Ogury.start
 * to log.
 */
package com.ogury.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's start configuration: the asset key and the monitoring info.
 */
public class OguryConfiguration {

    final String assetKey;

    final Map<String, String> monitoringInfo;

    private OguryConfiguration(Builder builder) {
        assetKey = builder.assetKey;
        monitoringInfo = builder.monitoringInfo;
    }

    public static class Builder {

        private final String assetKey;

        private final Map<String, String> monitoringInfo = new LinkedHashMap<String, String>();

        public Builder(Context context, String assetKey) {
            this.assetKey = assetKey;
        }

        public Builder putMonitoringInfo(String key, String value) {
            monitoringInfo.put(key, value);
            return this;
        }

        public OguryConfiguration build() {
            return new OguryConfiguration(this);
        }
    }
}
