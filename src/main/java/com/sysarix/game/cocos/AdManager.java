/*
 * Connects the game script to the ad adapters. Script-driven calls show banner, interstitial or
 * rewarded ads through adapters created in initAds, and the adapters report back through the
 * AdEventListener callbacks here. Each callback switches on placeType, where 1 is banner, 2 is
 * interstitial and 3 is rewarded. It tracks an analytics event through SdkManager and calls the
 * matching script function with runJs. The single shared instance holds the activity, which must
 * be set before any runJs call. initAds must run before any show or hide call.
 */
package com.sysarix.game.cocos;

import android.app.Activity;
import android.content.Context;

import com.sysarix.game.cocos.ads.admob.AdmobBannerAdapter;
import com.sysarix.game.cocos.ads.admob.AdmobInterstitialAdapter;
import com.sysarix.game.cocos.ads.admob.AdmobRewardedAdapter;
import com.sysarix.game.cocos.ads.base.BannerAdapter;
import com.sysarix.game.cocos.ads.base.InterstitialAdapter;
import com.sysarix.game.cocos.ads.base.RewardedAdapter;
import com.sysarix.game.cocos.listener.AdEventListener;
import com.sysarix.game.cocos.util.LogUtil;

import game.sdk.core.SdkManager;

import org.cocos2dx.javascript.AppActivity;

public class AdManager implements AdEventListener {

    private String hashKey = "YOUR_APP_KEY";
    /**
     * All three stay null until initAds assigns them, so showBanner, hideBanner, showInterstitial
     * and showRewarded throw NullPointerException if called earlier.
     */
    private BannerAdapter bannerAdManager;
    private InterstitialAdapter interstitialAdManager;
    private RewardedAdapter rewardedAdManager;

    /**
     * Set through the setters below. runJs casts activity to AppActivity, so it must be non-null
     * and of that type whenever a callback or runJs call happens.
     */
    public Context appContext = null;
    public Activity activity = null;

    private static AdManager instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards, so the tasks,
     * JS2J and the adapter callbacks share one activity and one set of adapters.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Wraps this manager and the script text in a JsEvalTask and posts it to the game's GL thread
     * with runOnGLThread, so the call returns at once and the script runs later on that thread.
     */
    public void runJs(String string) {
        ((AppActivity)activity).runOnGLThread(new JsEvalTask(this, string));
    }

    public void showBanner(String adid, String adfid) {
        LogUtil.log("showBanner");

        // When no banner is ready, only the NoAd event is tracked, with code 2; unlike the
        // interstitial and rewarded paths, no script callback is sent.
        if(bannerAdManager.isReady()) {
            bannerAdManager.show(adid, adfid);
        }else {
            SdkManager.getInstance().trackAdEvent("C_Ad_Banner_NoAd", 2, adid, adfid);
        }
    }

    public void hideBanner(String adid, String adfid) {
        bannerAdManager.hide(adid, adfid);
    }

    /**
     * Only placeType 3, the rewarded placement, is handled: it tracks the reward type and amount,
     * then notifies script; rewards reported for any other placement are ignored.
     */
    @Override
    public void onAdRewarded(int adapterType, int placeType, String rewardType, String rewardAmount) {
        LogUtil.log("onAdRewarded adApterType:"+adapterType+" adPlaceType:"+placeType);

        switch (placeType) {
            case 3:
                SdkManager.getInstance().trackAdEvent("C_Ad_Rewarded_Reward", adapterType, rewardType, rewardAmount);
                runJs("CAd.instance.Ad.JSBRewardAdRewarded()");
                break;
            default:
                break;
        }
    }

    /**
     * Close events send only the script callback for the placement, with no analytics tracking;
     * unknown placeTypes do nothing.
     */
    @Override
    public void onAdClosed(int adapterType, int placeType, String adid, String adfid) {
        LogUtil.log("onAdClosed adApterType:"+adapterType+" adPlaceType:"+placeType);
        switch (placeType) {
            case 1:
                runJs("CAd.instance.Ad.JSBBannerAdClose()");
                break;
            case 2:
                runJs("CAd.instance.Ad.JSBInterstitialAdClose()");
                break;
            case 3:
                runJs("CAd.instance.Ad.JSBRewardAdClose()");
                break;
            default:
                break;
        }
    }

    /**
     * Tracks an event naming the placement, with the adapter type and both ad ids, then notifies
     * script; placeTypes outside 1 to 3 do nothing.
     */
    @Override
    public void onAdShowSuccess(int adapterType, int placeType, String adid, String adfid) {
        LogUtil.log("onAdShowSuccess adApterType:"+adapterType+" adPlaceType:"+placeType);
        switch (placeType) {
            case 1:
                SdkManager.getInstance().trackAdEvent("C_Ad_Banner_Show_Succed", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBBannerAdShowSuccess()");
                break;
            case 2:
                SdkManager.getInstance().trackAdEvent("C_Ad_Interstitial_Show_Succed", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBInterstitialAdShowSuccess()");
                break;
            case 3:
                SdkManager.getInstance().trackAdEvent("C_Ad_Rewarded_Show_Succed", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBRewardAdShowSuccess()");
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same placeType mapping as onAdShowSuccess, but tracks and reports a show error.
     */
    @Override
    public void onAdShowFailed(int adapterType, int placeType, String adid, String adfid) {
        LogUtil.log("onAdShowFailed adApterType:"+adapterType+" adPlaceType:"+placeType);
        switch (placeType) {
            case 1:
                SdkManager.getInstance().trackAdEvent("C_Ad_Banner_Show_Error", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBBannerAdShowError()");
                break;
            case 2:
                SdkManager.getInstance().trackAdEvent("C_Ad_Interstitial_Show_Error", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBInterstitialAdShowError()");
                break;
            case 3:
                SdkManager.getInstance().trackAdEvent("C_Ad_Rewarded_Show_Error", adapterType, adid, adfid);
                runJs("CAd.instance.Ad.JSBRewardAdShowError()");
                break;
            default:
                break;
        }
    }

    /**
     * Load results carry no ad ids, so they go through trackAdLoadEvent with only the adapter
     * type.
     */
    @Override
    public void onAdLoadError(int adapterType, int placeType) {
        LogUtil.log("onAdLoadError adApterType:"+adapterType+" adPlaceType:"+placeType);
        switch (placeType) {
            case 1:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Banner_Load_Error", adapterType);
                runJs("CAd.instance.Ad.JSBBannerAdLoadError()");
                break;
            case 2:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Interstitial_Load_Error", adapterType);
                runJs("CAd.instance.Ad.JSBInterstitialAdLoadError()");
                break;
            case 3:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Rewarded_Load_Error", adapterType);
                runJs("CAd.instance.Ad.JSBRewardAdLoadError()");
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdLoaded(int adapterType, int placeType) {
        LogUtil.log("onAdLoaded adApterType:"+adapterType+" adPlaceType:"+placeType);

        switch (placeType) {
            case 1:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Banner_Load_Succed", adapterType);
                runJs("CAd.instance.Ad.JSBBannerAdLoadSuccess()");
                break;
            case 2:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Interstitial_Load_Succed", adapterType);
                runJs("CAd.instance.Ad.JSBInterstitialAdLoadSuccess()");
                break;
            case 3:
                SdkManager.getInstance().trackAdLoadEvent("C_Ad_Rewarded_Load_Succed", adapterType);
                runJs("CAd.instance.Ad.JSBRewardAdLoadSuccess()");
                break;
            default:
                break;
        }
    }

    public void showInterstitial(String adid, String adfid) {
        LogUtil.log("showInterstitial");

        // Both branches track the same event name and differ only in the second argument: 5 when
        // an ad is ready, 2 when not. A missing ad also sends script the same show-error callback
        // that onAdShowFailed sends for placement 2.
        if(interstitialAdManager.isReady()) {
            SdkManager.getInstance().trackAdEvent("C_Ad_Interstitial_NoAd", 5, adid, adfid);
            interstitialAdManager.show(adid, adfid);
        }else {
            SdkManager.getInstance().trackAdEvent("C_Ad_Interstitial_NoAd", 2, adid, adfid);
            runJs("CAd.instance.Ad.JSBInterstitialAdShowError()");
        }
    }

    public void showRewarded(String adid, String adfid) {

        // Follows the same pattern as showInterstitial for the rewarded placement, ending in the
        // rewarded show-error callback when nothing is ready.
        if(rewardedAdManager.isReady()) {
            SdkManager.getInstance().trackAdEvent("C_Ad_Rewarded_NoAd", 5, adid, adfid);
            rewardedAdManager.show(adid, adfid);
        }else {
            SdkManager.getInstance().trackAdEvent("C_Ad_Rewarded_NoAd", 2, adid, adfid);
            runJs("CAd.instance.Ad.JSBRewardAdShowError()");
        }
    }

    /**
     * Creates the three adapters with this manager as their listener, then starts a load on each;
     * results arrive later through onAdLoaded or onAdLoadError. Calling it again replaces the
     * adapters and starts new loads.
     */
    public void initAds() {
        this.bannerAdManager = new AdmobBannerAdapter("YOUR_ADMOB_APP_ID", "YOUR_ADMOB_BANNER_AD_UNIT_ID", this);
        this.interstitialAdManager = new AdmobInterstitialAdapter("YOUR_ADMOB_APP_ID", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", this);
        this.rewardedAdManager = new AdmobRewardedAdapter("YOUR_ADMOB_APP_ID", "YOUR_ADMOB_REWARDED_AD_UNIT_ID", this);

        this.bannerAdManager.load();
        this.interstitialAdManager.load();
        this.rewardedAdManager.load();
    }

    /**
     * Reads four remote config values and inserts them unquoted, in this order, as the arguments
     * of one script call. For values 3, 30, 60 and 1 the script text becomes
     * CAd.instance.Ad.JSBRemoteConfig(3,30,60,1).
     */
    public void sendRemoteConfig() {
        runJs("CAd.instance.Ad.JSBRemoteConfig("+
                SdkManager.getInstance().remoteConfig.getValue("Sysarix_level_number")+","+
                SdkManager.getInstance().remoteConfig.getValue("Sysarix_timeout_between_ads")+ ","+
                SdkManager.getInstance().remoteConfig.getValue("Sysarix_timeout_after_reward_video_before_next_interstitial")+","+
                SdkManager.getInstance().remoteConfig.getValue("Sysarix_ads_Random")+
                ")");
    }
}
