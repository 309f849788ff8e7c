package com.ogury.sdk;

import android.util.Log;

/**
 * Stand-in for the ad SDK's entry point. It reaches no server: start keeps and logs the
 * configuration, under the tag "OgurySdk".
 */
public class Ogury {

    private static OguryConfiguration configuration;

    public static void start(OguryConfiguration configuration) {
        Ogury.configuration = configuration;
        Log.i("OgurySdk", "start assetKey=" + configuration.assetKey + " monitoringInfo=" + configuration.monitoringInfo);
    }

    public static String getSdkVersion() {
        return "0.0.0-stand-in";
    }

    /**
     * For the consent stand-in, which answers only once the SDK was started.
     */
    public static boolean isStarted() {
        return configuration != null;
    }
}
