/*
 * Each test makes JS2J calls as the script would and checks what they reach. Analytics,
 * leaderboard and ad tracking are logged under SdkManager, billing under BillingManager and script
 * callbacks under evalString; started intents and vibrator durations are checked too. Ad calls go
 * through AdManager to the AdMob adapters, whose loads answer on the main looper, so results show
 * only after it idles. startActivity gives each test a started AppActivity and an empty log.
 */
package com.sysarix.game.cocos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.sysarix.game.cocos.ads.admob.AdmobInterstitialAdapter;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

/** The script's calls through JS2J, with AppActivity started, and what they reach. */
@RunWith(RobolectricTestRunner.class)
public class JS2JTest {

    private AppActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idling runs the launch tasks, such as the app-open load, and clearing drops their lines
        // so each test sees only its own.
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    /** Runs the posted UI and GL tasks, then gives what was logged under the tag. */
    private static List<String> logged(String tag) {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String ad(String call) {
        // Builds the script call AdManager evaluates, e.g. ad("BannerAdClose") gives
        // CAd.instance.Ad.JSBBannerAdClose().
        return "CAd.instance.Ad.JSB" + call + "()";
    }

    private static void initAds() {
        JS2J.js2JSysarixAdInit();
        // Idling delivers the three load answers so every adapter is ready, and clearing drops the
        // load lines.
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    @Test
    public void eventsReachAnalytics() {
        JS2J.js2SysarixEvent("level_up");
        JS2J.js2SysarixAdEvent("banner", "click", "7");
        assertEquals(List.of("logEvent level_up", "logAdEvent banner click 7"), logged("SdkManager"));
    }

    @Test
    public void levelsEndWithZeroForAFailAndOneForAFinish() {
        JS2J.js2SysarixGameStartLevel("2");
        JS2J.js2SysarixGameFailLevel("2");
        JS2J.js2SysarixGameFinishLevel("2");
        assertEquals(List.of("startLevel 2", "endLevel 2 0", "endLevel 2 1"), logged("SdkManager"));
    }

    @Test
    public void leaderboardCallsReachTheSdk() {
        JS2J.start();
        JS2J.setScore(1, 120);
        JS2J.showLeaderboard(1);
        assertEquals(List.of("start", "setScore 1 120", "showLeaderboard 1"), logged("SdkManager"));
    }

    @Test
    public void shareAppStartsAShareIntentForTheApp() {
        JS2J.shareApp();
        ShadowLooper.idleMainLooper();
        // The share intent is taken from the application's record of started activities.
        Intent share = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.sysarix.game.cocos"));
    }

    @Test
    public void navigateToMarketOpensTheStorePageOfTheAppsPackage() {
        JS2J.navigateToMarket();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.sysarix.game.cocos", market.getDataString());
    }

    @Test
    public void vibrateShortAndLong() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        JS2J.vibrateShort();
        // The shadow keeps the last vibration length: 50 ms for short, then 500 ms for long.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        JS2J.vibrateLong();
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void payIsAnsweredUnpaid() {
        JS2J.js2JSysarixPay("{\"sku\":\"gems\"}");
        assertEquals(List.of("pay {\"sku\":\"gems\"}: unpaid"), logged("BillingManager"));
    }

    @Test
    public void adStartSendsTheRemoteConfigDefaults() {
        JS2J.js2JSysarixAdStart();
        assertEquals(List.of("CAd.instance.Ad.JSBRemoteConfig(3,30,60,true)"), logged("evalString"));
    }

    @Test
    public void adInitLoadsAndTracksTheThreeAdapters() {
        JS2J.js2JSysarixAdInit();
        // Load answers are posted to the main looper in the order the loads began, so the script
        // hears banner, interstitial, rewarded.
        assertEquals(List.of(ad("BannerAdLoadSuccess"), ad("InterstitialAdLoadSuccess"), ad("RewardAdLoadSuccess")),
                logged("evalString"));
        assertEquals(List.of("trackAdLoadEvent C_Ad_Banner_Load_Succed 1", "trackAdLoadEvent C_Ad_Interstitial_Load_Succed 1",
                "trackAdLoadEvent C_Ad_Rewarded_Load_Succed 1"), logged("SdkManager"));
    }

    @Test
    public void bannerShowsAtTheBottomOfTheActivityAndHides() {
        initAds();
        JS2J.js2JSysarixBannerAdShow("banner_1", "main");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // addContentView appends to the content frame, so the banner is its last child.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        JS2J.js2JSysarixBannerAdHide("banner_1", "main");
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(List.of(ad("BannerAdShowSuccess"), ad("BannerAdClose")), logged("evalString"));
    }

    @Test
    public void interstitialShowsClosesAndLoadsTheNext() {
        initAds();
        JS2J.js2JSysarixInterstitialAdShow("inter_1", "main");
        // The ad's show reports shown and dismissed at once; the dismissal starts the next load,
        // whose success arrives after the close.
        assertEquals(List.of(ad("InterstitialAdShowSuccess"), ad("InterstitialAdClose"), ad("InterstitialAdLoadSuccess")),
                logged("evalString"));
    }

    @Test
    public void rewardedShowsRewardsClosesAndLoadsTheNext() {
        initAds();
        JS2J.js2JSysarixRewardedVideoAdShow("reward_1", "main");
        // The reward sits between show success and close; the reload's success comes last.
        assertEquals(List.of(ad("RewardAdShowSuccess"), ad("RewardAdRewarded"), ad("RewardAdClose"), ad("RewardAdLoadSuccess")),
                logged("evalString"));
        // The tracked reward carries the reward type and amount, here coins and 1.
        assertTrue(logged("SdkManager").contains("trackAdEvent C_Ad_Rewarded_Reward 1 coins 1"));
    }

    @Test
    public void showingWithNoAdLoadedGivesShowError() {
        JS2J.js2JSysarixAdInit();
        // No idle ran after init, so no load has answered yet and the interstitial show finds no
        // ad.
        JS2J.js2JSysarixInterstitialAdShow("inter_1", "main");
        assertTrue(logged("evalString").contains(ad("InterstitialAdShowError")));
        ShadowLog.clear();
        JS2J.js2JSysarixRewardedVideoAdShow("reward_1", "main");
        // logged above idled, so the rewarded ad was ready for the first show. Its reload has not
        // answered before the second show, which therefore errors, and that reload's success is
        // logged last.
        JS2J.js2JSysarixRewardedVideoAdShow("reward_1", "main");
        assertEquals(List.of(ad("RewardAdShowSuccess"), ad("RewardAdRewarded"),
                ad("RewardAdClose"), ad("RewardAdShowError"), ad("RewardAdLoadSuccess")), logged("evalString"));
    }

    @Test
    public void anEmptyAdUnitIdGivesLoadError() {
        // AdManager is the listener here; an empty ad unit id makes the load fail, which reaches
        // the script as a load error.
        new AdmobInterstitialAdapter("YOUR_ADMOB_APP_ID", "", AdManager.getInstance()).load();
        assertEquals(List.of(ad("InterstitialAdLoadError")), logged("evalString"));
    }
}
