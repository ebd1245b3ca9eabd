/*
 * Sets up the app's SDKs once per process in onCreate, in this order: Facebook and its event
 * logging, SdkManager with the application context, Mobile Ads with a test device list, and
 * finally AppOpenManager.
 */
package com.sysarix.game.cocos;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import game.sdk.core.SdkManager;

import java.util.Arrays;
import java.util.List;

public class SysarixApplication extends Application {

  private static AppOpenManager appOpenManager;

  private static Context appContext = null;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    b.p.a_2.a(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    FacebookSdk.sdkInitialize(this.getApplicationContext());
    AppEventsLogger.activateApp(this);
    appContext = this.getApplicationContext();

    SdkManager.getInstance().init(appContext); //初始化 SDK

    MobileAds.initialize(this, new InitListener(this));
    // The request configuration is applied after initialization has started; devices listed here
    // receive test ads.
    List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
    RequestConfiguration.Builder configuration =
            new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds);
    MobileAds.setRequestConfiguration(configuration.build());
    // Created last and kept in a static field. Its constructor registers for activity and process
    // lifecycle events, so an app open ad can show each time the app returns to the foreground.
    appOpenManager = new AppOpenManager(this);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }
}
