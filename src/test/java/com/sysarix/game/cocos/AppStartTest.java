/*
 * Robolectric tests of start-up: AppActivity's handover to AdManager and BillingManager, and the
 * app-open ad cycle. That cycle loads at launch, shows on a return to the foreground and then
 * reloads, but an ad more than four hours old is replaced instead of shown. The ad checks read the
 * Ads log lines written by each load and show.
 */
package com.sysarix.game.cocos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import game.sdk.core.pay.BillingManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static List<String> adsLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Stopping and restarting the only activity makes the process lifecycle start again, which
     * fires the app-open show; idling runs the posted load answers.
     */
    private static void backgroundAndForeground(ActivityController<AppActivity> controller) {
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startHandsTheActivityToAdManagerAndBilling() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof SysarixApplication);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AdManager.getInstance().activity);
        // appContext is the Application itself, as AppActivity passes getApplicationContext.
        assertSame(application, AdManager.getInstance().appContext);
        assertSame(activity, BillingManager.getInstance().activity);
    }

    @Test
    public void foregroundShowsTheLoadedAppOpenAdAndLoadsTheNext() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("load YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"), adsLog());

        backgroundAndForeground(controller);
        assertEquals(List.of("load YOUR_ADMOB_APP_OPEN_AD_UNIT_ID", "AppOpenAd shown on AppActivity",
                "load YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"), adsLog());
    }

    @Test
    public void anAppOpenAdOlderThanFourHoursIsReplacedNotShown() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The manager sits in a private static field of SysarixApplication, so it is read by
        // reflection.
        Field field = SysarixApplication.class.getDeclaredField("appOpenManager");
        field.setAccessible(true);
        AppOpenManager manager = (AppOpenManager) field.get(null);
        Object expired = manager.appOpenAd;
        // Moving loadTime back 14,400,001 ms, four hours plus one, puts the ad just past the age
        // limit.
        manager.loadTime -= 4 * 3600000L + 1;

        backgroundAndForeground(controller);
        // No show line: the stale ad is dropped and a fresh load is logged instead.
        assertEquals(List.of("load YOUR_ADMOB_APP_OPEN_AD_UNIT_ID", "load YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"), adsLog());
        assertNotSame(expired, manager.appOpenAd);
    }
}
