package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public abstract class AdListener {

    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
