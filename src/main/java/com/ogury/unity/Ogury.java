/*
 * Starts the ad SDK from Unity with an asset key and keeps that key for later reads; getAssetKey
 * returns null until start has run.
 */
package com.ogury.unity;

import android.content.Context;

import com.ogury.sdk.OguryConfiguration;
import com.unity3d.player.UnityPlayer;

public class Ogury {

  private static String assetKey;

  public static void start(String assetKey) {
    Ogury.assetKey = assetKey;
    // The application context is taken from Unity's current activity, so this needs a live
    // activity.
    Context context = UnityPlayer.currentActivity.getApplicationContext();

    OguryConfiguration configuration = new OguryConfiguration.Builder(context, assetKey)
        .putMonitoringInfo("unity_plugin_version", "7.0.1")
        .build();

    com.ogury.sdk.Ogury.start(configuration);
  }

  public static String getSdkVersion() {
    return com.ogury.sdk.Ogury.getSdkVersion();
  }

  public static String getAssetKey() {
    return assetKey;
  }
}
