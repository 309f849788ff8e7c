package com.ogury.ed;

/**
 * Stand-in for the ad SDK's opt-in video listener: an ad listener that is also told of the reward.
 */
public interface OguryOptinVideoAdListener extends OguryAdListener {

    void onAdRewarded(OguryReward reward);
}
