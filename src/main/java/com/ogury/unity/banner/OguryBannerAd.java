/*
 * Wraps one native banner view for Unity. The constructor builds and sizes the view, load asks the
 * SDK for an ad, and show puts the loaded view in a PopupWindow anchored to the activity's decor
 * view at a gravity and pixel offset. The isLoaded flag is shared with the listener, which sets it
 * on a successful load, and popupWindow being non-null marks a banner as shown or queued to show
 * until hide clears it. Calling load before show is needed; otherwise show reports a not-loaded
 * error.
 */
package com.ogury.unity.banner;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdView;
import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.Logger;
import com.ogury.unity.OguryAdGravity;
import com.ogury.unity.utils.ActivityFlagsUtils;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public class OguryBannerAd {

    /**
     * Static, so every banner draws its id from one shared manager.
     */
    private static InstanceIdManager instanceIdManager = new InstanceIdManager();

    /**
     * Atomic because the listener sets it through setIsLoaded while Unity calls load and show.
     */
    private AtomicBoolean isLoaded = new AtomicBoolean(false);

    private OguryBannerAdView bannerAdView;

    private OguryBannerAdSize bannerAdSize;

    private PopupWindow popupWindow;

    private int instanceId;

    private OguryBannerAdCallbackForwarder bannerCallback;

    public OguryBannerAd(String adUnit, String adSize) {
        instanceId = instanceIdManager.create();
        bannerCallback = new OguryBannerAdCallbackForwarder(this, instanceId);
        bannerAdView = new OguryBannerAdView(UnityPlayer.currentActivity);

        bannerAdView.setAdUnit(adUnit);
        bannerAdView.setListener(bannerCallback);
        // If the size string does not parse, the view gets no size or layout, load reports error
        // 2000, and show returns at once.
        bannerAdSize = OguryBannerAdSize.parse(adSize);

        if (bannerAdSize != null) {
            bannerAdView.setAdSize(bannerAdSize.getSize());
            bannerAdView.setLayoutParams(new ViewGroup.LayoutParams(
                    bannerAdSize.getWidthInPixels(UnityPlayer.currentActivity),
                    bannerAdSize.getHeightInPixels(UnityPlayer.currentActivity))
            );
        }
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void load() {
        if (bannerAdSize == null) {
            bannerCallback.onAdError(new OguryError(2000));
            return;
        }

        // Cleared before each new load so a show issued before the load callback reports not
        // loaded instead of showing a stale ad.
        isLoaded.set(false);

        HandlerUtils.dispatchOnMainThread(bannerAdView, new HandlerUtils.VoidFunction1<OguryBannerAdView>() {
            @Override
            public void run(OguryBannerAdView view) {
                view.loadAd();
            }
        });
    }

    public void show(String gravityName, final int xOffsetInPixels, final int yOffsetInPixels) {
        // A second show while a window exists is ignored; hide must run first.
        if (popupWindow != null || bannerAdSize == null) {
            return;
        }

        final OguryAdGravity gravity = OguryAdGravity.parse(gravityName);

        if (gravity == null) {
            Logger.error(
                    "Unrecognized gravity '" + gravityName + "'. Make sure you have imported all files from Ogury " +
                            "SDK unitypackage.", null
            );
            return;
        }

        if (!isLoaded.get()) {
            // The listener maps code 2009 to ON_AD_NOT_LOADED, so Unity gets that event and not a
            // generic error.
            bannerCallback.onAdError(new OguryError(2009));
            return;
        }

        // Set before the show task runs, so a second show or a hide queued behind it sees it.
        final PopupWindow window = popupWindow = createPopupWindow(bannerAdView, bannerAdSize);

        HandlerUtils.dispatchOnMainThread(bannerAdView, new HandlerUtils.VoidFunction1<OguryBannerAdView>() {
            @Override
            public void run(OguryBannerAdView view) {
                // The banner view takes the activity's system UI flags so its window does not
                // change the game's system bar state.
                int flags = ActivityFlagsUtils.getParentActivitySystemUIFlags(UnityPlayer.currentActivity);
                view.setSystemUiVisibility(flags);

                window.showAtLocation(
                        getAnchorView(),
                        getPopupWindowGravity(gravity),
                        getPopupWindowXOffsetInPixels(gravity, xOffsetInPixels),
                        getPopupWindowYOffsetInPixels(gravity, yOffsetInPixels)
                );
            }
        });
    }

    @SuppressLint("RtlHardcoded")
    private int getPopupWindowGravity(OguryAdGravity gravity) {
        switch (gravity) {
            case TOP:
                return Gravity.TOP;
            case TOP_RIGHT:
                return Gravity.TOP | Gravity.RIGHT;
            case TOP_LEFT:
                return Gravity.TOP | Gravity.LEFT;
            case BOTTOM:
                return Gravity.BOTTOM;
            case BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.LEFT;
        }

        // Values outside the six cases fall back to no gravity.
        return Gravity.NO_GRAVITY;
    }

    /**
     * Zero or negative offsets become 0, and TOP and BOTTOM drop the horizontal offset:
     * BOTTOM_LEFT with x 20 gives 20, TOP with x 20 gives 0.
     */
    private int getPopupWindowXOffsetInPixels(OguryAdGravity gravity, int xOffsetInPixels) {
        if (xOffsetInPixels <= 0) {
            return 0;
        }

        if (gravity == OguryAdGravity.BOTTOM || gravity == OguryAdGravity.TOP) {
            return 0;
        }

        return xOffsetInPixels;
    }

    /**
     * Adds the inset between the decor view and its visible frame so the offset counts from the
     * visible edge, unless the requested offset is zero or negative, which returns 0 with no
     * inset.
     */
    private int getPopupWindowYOffsetInPixels(OguryAdGravity gravity, int yOffsetInPixels) {
        if (yOffsetInPixels <= 0) {
            return 0;
        }

        Rect windowVisibleDisplayFrame = new Rect();
        getAnchorView().getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

        int topBottomOffset = 0;

        switch (gravity) {
            case TOP:
            case TOP_RIGHT:
            case TOP_LEFT:
                // With a visible frame top of 63 and y 10, TOP returns 73.
                topBottomOffset = windowVisibleDisplayFrame.top;
                break;
            case BOTTOM:
            case BOTTOM_RIGHT:
            case BOTTOM_LEFT:
                // Decor height 2400 and visible bottom 2274 give 126, so y 10 returns 136.
                topBottomOffset = getAnchorView().getHeight() - windowVisibleDisplayFrame.bottom;
                break;
        }

        return yOffsetInPixels + topBottomOffset;
    }

    private View getAnchorView() {
        return UnityPlayer.currentActivity.getWindow().getDecorView();
    }

    private PopupWindow createPopupWindow(View contentView, OguryBannerAdSize size) {
        return new PopupWindow(
                contentView,
                size.getWidthInPixels(UnityPlayer.currentActivity),
                size.getHeightInPixels(UnityPlayer.currentActivity)
        );
    }

    /**
     * The dismiss task gets the window itself, so clearing the field right after does not affect
     * it and lets a later show build a new window.
     */
    public void hide() {
        if (popupWindow != null) {
            HandlerUtils.dispatchOnMainThread(popupWindow, new HandlerUtils.VoidFunction1<PopupWindow>() {
                @Override
                public void run(PopupWindow argument) {
                    argument.dismiss();
                }
            });

            popupWindow = null;
        }
    }

    /**
     * Package-private for the listener's onAdLoaded.
     */
    void setIsLoaded(boolean value) {
        isLoaded.set(value);
    }

}
