/*
 * Each posting entry point wraps its arguments in a small Runnable for runOnUiThread, and that
 * task later calls SdkManager, BillingManager or AdManager, so the real work happens after the
 * script call returns. start, setScore, showLeaderboard and the vibrate calls instead go straight
 * to SdkManager on the caller's thread. Ad shows depend on order: js2JSysarixAdInit must have run
 * first, because AdManager's adapters exist only after initAds.
 */
package com.sysarix.game.cocos;

import com.sysarix.game.cocos.util.LogUtil;

import game.sdk.core.SdkManager;
import game.sdk.core.pay.BillingManager;

/**
 * These are static entry points called from script. Most post a task to the UI thread of
 * AdManager's activity, which must be set, or the call throws.
 */
public class JS2J {

    public static void js2JavaSendTDShowClickEvent(String event, String event_id, String event_props) {

    }

    public static void js2SysarixEvent(String eventName) {
        AdManager.getInstance().activity.runOnUiThread(new EventTask(eventName));
    }

    public static void js2SysarixAdEvent(String adType, String event, String event_id) {
        AdManager.getInstance().activity.runOnUiThread(new AdEventTask(adType, event, event_id));
    }

    public static void js2SysarixGameStartLevel(String levelName) {
        AdManager.getInstance().activity.runOnUiThread(new StartLevelTask(levelName));
    }

    public static void js2SysarixGameFailLevel(String levelName){
        AdManager.getInstance().activity.runOnUiThread(new FailLevelTask(levelName));
    }

    public static void js2SysarixGameFinishLevel(String levelName){
        AdManager.getInstance().activity.runOnUiThread(new FinishLevelTask(levelName));
    }

    /**
     * Runs directly on the calling thread, unlike the posted tasks.
     */
    public static void start() {
        SdkManager.getInstance().start();
    }

    public static void setScore(int num, int score) {
        SdkManager.getInstance().setScore(num, score);
    }

    public static void shareApp() {
        AdManager.getInstance().activity.runOnUiThread(new ShareAppTask());
    }

    public static void navigateToMarket() {
        AdManager.getInstance().activity.runOnUiThread(new MarketTask());
    }

    public static void showLeaderboard(int num) {
        SdkManager.getInstance().showLeaderboard(num);
    }

    public static void jsSetUUID(String str) {
    }

    public static void vibrateShort() {
        SdkManager.getInstance().vibrateShort();
    }

    public static void vibrateLong() {
        SdkManager.getInstance().vibrateLong();
    }

    /**
     * do pay
     */
    public static void js2JSysarixPay(String data) {
        // Uses BillingManager's activity rather than AdManager's, so that field must be set before
        // any payment call.
        BillingManager.getInstance().activity.runOnUiThread(new PayTask(data));
    }

    /**
     * AdManager reads remote config and sends it back to script through runJs.
     */
    public static void js2JSysarixAdStart() {
        AdManager.getInstance().activity.runOnUiThread(new AdStartTask());
    }

    /**
     * Posting keeps initAds on the UI thread. Tasks posted from one thread run in order, so an
     * init requested before a show runs first.
     */
    public static void js2JSysarixAdInit() {
        AdManager.getInstance().activity.runOnUiThread(new AdInitTask());
    }

    public static void js2JSysarixBannerAdShow(String data, String value) {
        AdManager.getInstance().activity.runOnUiThread(new BannerShowTask(data, value));
    }

    public static void js2JSysarixBannerAdHide(String data, String value) {
        AdManager.getInstance().activity.runOnUiThread(new BannerHideTask(data, value));
    }

    public static void js2JSysarixInterstitialAdShow(String data, String value) {
        LogUtil.log("js2JCashockInterstitialAdShow");
        AdManager.getInstance().activity.runOnUiThread(new InterstitialAdTask(data, value));
    }

    public static void js2JSysarixRewardedVideoAdShow(String data, String value) {
        AdManager.getInstance().activity.runOnUiThread(new RewardedAdTask(data, value));
    }
}
