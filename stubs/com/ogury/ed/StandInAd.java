package com.ogury.ed;

import com.ogury.core.OguryError;

/**
 * Stand-in for the ad SDK's ad lifecycle, with no network: an empty ad unit has no ad (2008);
 * any other loads at once. Showing an ad that is not loaded fails (2009); otherwise it is
 * displayed, then closed, and has to be loaded again.
 */
class StandInAd<L extends OguryAdListener> {

    private String adUnit;

    protected L listener;

    private boolean loaded;

    StandInAd(String adUnit) {
        this.adUnit = adUnit;
    }

    void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        if (adUnit == null || adUnit.isEmpty()) {
            listener.onAdError(new OguryError(2008, "No ad for an empty ad unit."));
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            listener.onAdError(new OguryError(2009, "The ad is not loaded."));
            return;
        }
        loaded = false;
        listener.onAdDisplayed();
        onDisplayed();
        listener.onAdClosed();
    }

    /**
     * Runs between the displayed and the closed event.
     */
    void onDisplayed() {
    }
}
