package com.ogury.cm;

import com.ogury.core.OguryError;

/**
 * Stand-in for the ad SDK's consent listener.
 */
public interface OguryConsentListener {

    void onComplete(OguryChoiceManager.Answer answer);

    void onError(OguryError error);
}
