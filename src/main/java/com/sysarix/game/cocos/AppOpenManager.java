package com.sysarix.game.cocos;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and shows app open ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  /**
   * Keep track of the application instance that is used to register to be notified of activity
   * lifecycle events.
   */
  private final SysarixApplication application;

  /** Instance of the Google Mobile Ads SDK's AppOpenAd. */
  AppOpenAd appOpenAd = null;

  /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
  long loadTime = 0;

  /**
   * Registers for activity lifecycle callbacks and observes the process lifecycle, so that an app
   * open ad can be shown when the app comes to the foreground.
   */
  public AppOpenManager(SysarixApplication application) {
    // The application is kept so that ads are loaded against it and so that activity callbacks are
    // registered on it.
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    // Observing the process lifecycle makes onStart run when the app as a whole comes to the
    // foreground, not once for each activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Request an ad. */
  public void loadAd() {

    // Have unused ad, no need to fetch another.
    if (isAdAvailable()) {
      // Returning early keeps a loaded ad that is still valid. An ad older than four hours counts
      // as unavailable, so it gets replaced.
      return;
    }

    // onAdLoaded sets both the ad and its load time, and isAdAvailable needs the two together. A
    // failed load changes nothing, so the next foreground or dismissal tries again.
    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              /**
               * Called when an app open ad has loaded.
               *
               * @param ad the loaded app open ad.
               */
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
              }

              /**
               * Called when an app open ad has failed to load.
               *
               * @param loadAdError the error.
               */
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
              }
            };
    AdRequest request = createAdRequest();
    AppOpenAd.load(application, "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID", request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  /** Creates a new ad request. */
  private AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  private AppOpenAd.AppOpenAdLoadCallback loadCallback;

  /** Check if ad was loaded more than n hours ago. */
  private boolean isLoadTimeValid(long numHours) {
    // This is the ad's age in milliseconds. While loadTime is still 0, the age equals the current
    // epoch time, which is far past any limit.
    long dateDifference = (new Date()).getTime() - loadTime;
    long numMilliSecondsPerHour = 3600000;
    // For example, numHours 4 gives a limit of 14,400,000 ms, so an ad loaded 3 hours ago
    // (10,800,000 ms) is still valid.
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // Both checks are needed, because a non-null ad may be older than four hours.
    return appOpenAd != null && isLoadTimeValid(4);
  }

  /**
   * Show the ad if one isn't already showing.
   *
   * <p>Otherwise a new ad is requested.
   */
  public void showAdIfAvailable() {

    // Only show ad if there is not already an app open ad currently showing.
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        /** Called when fullscreen content is dismissed. */
        @Override
        public void onAdDismissedFullScreenContent() {
          // The ad has been dismissed, now a new ad can be requested
          appOpenAd = null;
          // The ad is cleared before reloading, so loadAd does not return early on the ad that was
          // just used.
          isShowingAd = false;

          loadAd();
        }

        /**
         * Called when fullscreen content failed to show.
         *
         * @param adError the error.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          // The ad has failed to show, now a new ad can be requested
          appOpenAd = null;
          isShowingAd = false;
          loadAd();
        }

        /** Called when fullscreen content is shown. */
        @Override
        public void onAdShowedFullScreenContent() {
          // isShowingAd only becomes true here, so until the SDK reports the ad as shown,
          // showAdIfAvailable can still be entered again.
          isShowingAd = true;
        }
      };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // currentActivity is the activity last started or resumed. It is null once any activity has
      // been destroyed.
      appOpenAd.show(currentActivity);
    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      // This branch is also reached while an ad is showing, but loadAd returns at once if the held
      // ad is still valid.
      loadAd();
    }
  }

  /** Variable to keep track of current Activity. */
  private Activity currentActivity;
  /** Whether an app open ad is currently showing. */
  static boolean isShowingAd = false;

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d("AppOpenManager", "onStart");
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // It is cleared when any activity is destroyed, even one that is not current.
    currentActivity = null;
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {}
}
