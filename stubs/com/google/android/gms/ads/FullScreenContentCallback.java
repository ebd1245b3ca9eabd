package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdDismissedFullScreenContent() {}
}
