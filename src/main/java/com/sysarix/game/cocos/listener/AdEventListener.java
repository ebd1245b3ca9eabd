/*
 * Receives load, show, close and reward outcomes from the ad adapters; the AdMob ones pass
 * adapterType 1 and the adid and adfid given to show.
 */
package com.sysarix.game.cocos.listener;

/**
 * Ad adapters report here. placeType 1, 2 and 3 mean banner, interstitial and rewarded.
 */
public interface AdEventListener {

    void onAdLoaded(int adapterType, int placeType);

    void onAdLoadError(int adapterType, int placeType);

    void onAdShowSuccess(int adapterType, int placeType, String adid, String adfid);

    void onAdShowFailed(int adapterType, int placeType, String adid, String adfid);

    void onAdClosed(int adapterType, int placeType, String adid, String adfid);

    void onAdRewarded(int adapterType, int placeType, String rewardType, String rewardAmount);
}
