package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public class LoadAdError extends AdError {
}
