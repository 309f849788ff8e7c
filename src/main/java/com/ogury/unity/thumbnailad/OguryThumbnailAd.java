/*
 * Wraps a thumbnail ad for Unity: the constructor creates the ad on the current Unity activity and
 * wires a forwarder tagged with this wrapper's instance id. Load and show calls are then handed to
 * HandlerUtils.dispatchOnMainThread as callbacks. Show takes raw coordinates, a Unity gravity name
 * that is parsed before dispatch, or built-in defaults. The whitelist and blacklist setters call
 * the ad directly on the calling thread and turn null into the ad's no-argument variants.
 */
package com.ogury.unity.thumbnailad;

import android.app.Activity;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.Logger;
import com.ogury.unity.utils.HandlerUtils;
import com.ogury.unity.utils.StringUtils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

public class OguryThumbnailAd {
    private static final InstanceIdManager instanceIdManager = new InstanceIdManager();

    /**
     * Defaults for the no-argument show: bottom-right with an offset of 20 on each axis.
     */
    private final OguryThumbnailAdGravity DEFAULT_GRAVITY = OguryThumbnailAdGravity.BOTTOM_RIGHT;
    private final int DEFAULT_X_MARGIN_IN_DP = 20;
    private final int DEFAULT_Y_MARGIN_IN_DP = 20;

    private int instanceId = instanceIdManager.create();
    private OguryThumbnailAdCallbackForwarder thumbnailCallback;
    private com.ogury.ed.OguryThumbnailAd thumbnailAd;

    public OguryThumbnailAd(String adUnitId) {
        thumbnailCallback = new OguryThumbnailAdCallbackForwarder(instanceId);
        thumbnailAd = new com.ogury.ed.OguryThumbnailAd(UnityPlayer.currentActivity, adUnitId);
        thumbnailAd.setListener(thumbnailCallback);
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void load() {
        HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
            @Override
            public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
                thumbnailAd.load();
            }
        });
    }

    public void load(float unityWidthInPoints, float unityHeightInPoints) {
        HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
            @Override
            public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
                // Casting truncates toward zero, so 320.9 by 50.5 becomes 320 by 50.
                thumbnailAd.load((int)unityWidthInPoints, (int)unityHeightInPoints);
            }
        });
    }

    public boolean isLoaded() {
        return thumbnailAd != null && thumbnailAd.isLoaded();
    }

    public void show() {
        // Goes through the gravity-name overload, so the default gravity is turned into its Unity
        // name and then parsed back.
        show(DEFAULT_GRAVITY.getUnityName(), DEFAULT_X_MARGIN_IN_DP, DEFAULT_Y_MARGIN_IN_DP);
    }

    public void show(int unityX, int unityY) {
        HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
            @Override
            public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
                thumbnailAd.show(UnityPlayer.currentActivity, unityX, unityY);
            }
        });
    }

    public void show(String unityGravityName, int unityX, int unityY) {
        final OguryThumbnailAdGravity gravity = OguryThumbnailAdGravity.parse(unityGravityName);
        // An unrecognized name is logged and the method returns before dispatching, so nothing is
        // shown.
        if (gravity == null) {
            Logger.error("Unrecognized thumbnail gravity '" + unityGravityName + "'. Make sure you have imported all files from Ogury SDK unitypackage.", null);
            return;
        }

        // gravity is final so the anonymous callback can capture it.
        HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
            @Override
            public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
                thumbnailAd.show(UnityPlayer.currentActivity, gravity.getGravity(), unityX, unityY);
            }
        });
    }

    public void setWhitelistPackages(String[] packageNames) {
        if (packageNames == null) {
            // A null array maps to the no-argument call rather than passing null through.
            thumbnailAd.setWhiteListPackages();
        } else {
            thumbnailAd.setWhiteListPackages(packageNames);
        }
    }

    @SuppressWarnings("unchecked")
    public void setBlacklistActivities(String[] activities) {
        if (activities == null) {
            thumbnailAd.setBlackListActivities();
            return;
        }

        // Names that fail to resolve or are not Activity subclasses are collected here and
        // reported in one warning. Null entries are skipped with no report.
        List<String> unknownClasses = new ArrayList<String>();
        List<Class<? extends Activity>> classesToBlacklist = new ArrayList<Class<? extends Activity>>(activities.length);

        // For example, ["com.example.MainActivity", "java.lang.String", null] blacklists
        // MainActivity if it loads, warns about java.lang.String, and ignores the null.
        for (String clazzName : activities) {
            if (clazzName == null) {
                continue;
            }

            Class<? extends Activity> clazz;

            try {
                Class<?> unknownClazz = Class.forName(clazzName);
                if (!Activity.class.isAssignableFrom(unknownClazz)) {
                    unknownClasses.add(clazzName);
                    continue;
                }

                clazz = (Class<? extends Activity>)unknownClazz;
            } catch (ClassNotFoundException e) {
                unknownClasses.add(clazzName);
                continue;
            }

            classesToBlacklist.add(clazz);
        }

        if (!unknownClasses.isEmpty()) {
            Logger.warn("Classes " + StringUtils.concat(unknownClasses, ", ") + " will not be blacklisted. Classes do not exist or do not inherit from Activity.", null);
        }

        // A generic array cannot be created directly, hence the raw Class array and the unchecked
        // suppression. The array is empty when every name was rejected, and it is still passed on.
        Class<? extends Activity>[] arrayOfClassesToBlacklist = new Class[classesToBlacklist.size()];
        classesToBlacklist.toArray(arrayOfClassesToBlacklist);
        thumbnailAd.setBlackListActivities(arrayOfClassesToBlacklist);
    }
}
