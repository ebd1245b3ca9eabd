/*
 * Holds at most one loaded AdMob interstitial, fetched with AdManager's application context. show
 * takes the ad out of the field and gives it an AdmobShowCallback carrying this::load. That
 * callback reports the show and starts the next load once the ad closes or fails to show. The
 * other AdMob classes reuse ADAPTER_TYPE from here.
 */
package com.sysarix.game.cocos.ads.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.ads.base.InterstitialAdapter;
import com.sysarix.game.cocos.listener.AdEventListener;

/**
 * AdMob interstitials, reported with placeType 2. A shown ad is used up; the next one
 * is loaded once it is closed or fails to show.
 */
public class AdmobInterstitialAdapter implements InterstitialAdapter {

    /**
     * Read by the other AdMob classes through a static import, so every AdMob event carries
     * adapter type 1.
     */
    static final int ADAPTER_TYPE = 1;
    private static final int PLACE_TYPE = 2;

    private final String adUnitId;
    private final AdEventListener listener;
    private InterstitialAd interstitialAd;

    /** The app id is read by the SDK from the manifest. */
    public AdmobInterstitialAdapter(String appId, String adUnitId, AdEventListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void load() {
        InterstitialAd.load(AdManager.getInstance().appContext, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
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
        return interstitialAd != null;
    }

    @Override
    public void show(String adid, String adfid) {
        // Taking the ad before showing marks it used, so isReady is false until the next load
        // answers; show must follow a true isReady, since a null ad cannot be shown.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        // Set before show so the shown and dismissed events reach the callback.
        ad.setFullScreenContentCallback(new AdmobShowCallback(listener, PLACE_TYPE, adid, adfid, this::load));
        ad.show(AdManager.getInstance().activity);
    }
}
