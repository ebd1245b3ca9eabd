/*
 * Holds at most one loaded AdMob rewarded ad and follows the interstitial adapter's cycle: load
 * stores the ad, and show takes it out. AdmobShowCallback then reports the show and reloads after
 * a close or a failed show. It reuses that adapter's ADAPTER_TYPE and adds place type 3.
 */
package com.sysarix.game.cocos.ads.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.ads.base.RewardedAdapter;
import com.sysarix.game.cocos.listener.AdEventListener;

import static com.sysarix.game.cocos.ads.admob.AdmobInterstitialAdapter.ADAPTER_TYPE;

/**
 * AdMob rewarded ads, reported with placeType 3. A shown ad is used up; the next one
 * is loaded once it is closed or fails to show.
 */
public class AdmobRewardedAdapter implements RewardedAdapter {

    private static final int PLACE_TYPE = 3;

    private final String adUnitId;
    private final AdEventListener listener;
    private RewardedAd rewardedAd;

    /** The app id is read by the SDK from the manifest. */
    public AdmobRewardedAdapter(String appId, String adUnitId, AdEventListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void load() {
        RewardedAd.load(AdManager.getInstance().appContext, adUnitId, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // A non-null ad is what isReady reports; a failed load leaves the field
                        // unchanged.
                        rewardedAd = ad;
                        listener.onAdLoaded(ADAPTER_TYPE, PLACE_TYPE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.onAdLoadError(ADAPTER_TYPE, PLACE_TYPE);
                    }
                });
    }

    @Override
    public boolean isReady() {
        return rewardedAd != null;
    }

    @Override
    public void show(String adid, String adfid) {
        // Cleared before showing, so a second show before the reload answers finds no ad; callers
        // check isReady first.
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.setFullScreenContentCallback(new AdmobShowCallback(listener, PLACE_TYPE, adid, adfid, this::load));
        // The earned reward goes straight to onAdRewarded, its amount passed as text through
        // String.valueOf, e.g. 1 becomes "1".
        ad.show(AdManager.getInstance().activity, rewardItem -> listener.onAdRewarded(ADAPTER_TYPE, PLACE_TYPE,
                rewardItem.getType(), String.valueOf(rewardItem.getAmount())));
    }
}
