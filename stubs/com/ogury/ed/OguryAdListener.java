package com.ogury.ed;

import com.ogury.core.OguryError;

/**
 * Stand-in: the events that every ad format of the ad SDK reports.
 */
public interface OguryAdListener {

    void onAdLoaded();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdError(OguryError error);
}
