package com.google.android.gms.ads;

import java.util.List;

/* Stand-in for the Google Mobile Ads SDK: no ad network is reached (see MobileAds). */
public class RequestConfiguration {

    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
