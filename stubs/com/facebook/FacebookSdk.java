package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK: nothing is sent anywhere. */
public final class FacebookSdk {

    public static void sdkInitialize(Context applicationContext) {
    }
}
