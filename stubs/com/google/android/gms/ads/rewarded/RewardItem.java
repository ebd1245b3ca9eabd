package com.google.android.gms.ads.rewarded;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public interface RewardItem {

    String getType();

    int getAmount();
}
