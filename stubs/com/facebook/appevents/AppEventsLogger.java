package com.facebook.appevents;

import android.app.Application;

/** Stand-in for the Facebook SDK's event logger: nothing is sent anywhere. */
public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
