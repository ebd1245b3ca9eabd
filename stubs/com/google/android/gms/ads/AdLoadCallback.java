package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    /** The stand-in's load: answers later on the main thread, with the ad unless the ad unit id is empty. */
    public void answer(String adUnitId, AdT ad) {
        Log.i("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError());
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
