/*
 * Turns a full-screen ad's events into listener calls tagged with the AdMob adapter type, the
 * adapter's place type and the ids given to show. Shown reports success only. A failure to show or
 * a dismissal reports first and then runs loadNext, which the adapters pass as their own load.
 */
package com.sysarix.game.cocos.ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sysarix.game.cocos.listener.AdEventListener;

import static com.sysarix.game.cocos.ads.admob.AdmobInterstitialAdapter.ADAPTER_TYPE;

/**
 * Reports a full-screen ad's show to the listener. Once the ad is closed or fails to show, the
 * next one is loaded.
 */
class AdmobShowCallback extends FullScreenContentCallback {

    private final AdEventListener listener;
    private final int placeType;
    private final String adid;
    private final String adfid;
    /**
     * The adapter's load; running it after the report keeps the close or error ahead of the next
     * load's result.
     */
    private final Runnable loadNext;

    AdmobShowCallback(AdEventListener listener, int placeType, String adid, String adfid, Runnable loadNext) {
        this.listener = listener;
        this.placeType = placeType;
        this.adid = adid;
        this.adfid = adfid;
        this.loadNext = loadNext;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        listener.onAdShowSuccess(ADAPTER_TYPE, placeType, adid, adfid);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        listener.onAdShowFailed(ADAPTER_TYPE, placeType, adid, adfid);
        loadNext.run();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onAdClosed(ADAPTER_TYPE, placeType, adid, adfid);
        loadNext.run();
    }
}
