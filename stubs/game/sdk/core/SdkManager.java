/*
 * Share, market and vibration calls use the context set by init, which stays null until init runs,
 * and RemoteConfig reads its defaults file on the first getValue and keeps it for later calls.
 */
package game.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the game's SDK. Analytics, level and leaderboard calls are logged; share, market
 * and vibration go through Android; the remote config answers from the defaults shipped with the
 * main code (remote_config_defaults.properties).
 */
public class SdkManager {

    private static final String TAG = "SdkManager";
    private static SdkManager instance;

    public final RemoteConfig remoteConfig = new RemoteConfig();
    private Context context;

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "logEvent " + eventName);
    }

    public void logAdEvent(String adType, String event, String eventId) {
        Log.i(TAG, "logAdEvent " + adType + " " + event + " " + eventId);
    }

    public void trackAdEvent(String event, int adapterType, String adid, String adfid) {
        Log.i(TAG, "trackAdEvent " + event + " " + adapterType + " " + adid + " " + adfid);
    }

    public void trackAdLoadEvent(String event, int adapterType) {
        Log.i(TAG, "trackAdLoadEvent " + event + " " + adapterType);
    }

    public void startLevel(String levelName) {
        Log.i(TAG, "startLevel " + levelName);
    }

    public void endLevel(String levelName, int result) {
        Log.i(TAG, "endLevel " + levelName + " " + result);
    }

    public void start() {
        Log.i(TAG, "start");
    }

    public void setScore(int num, int score) {
        Log.i(TAG, "setScore " + num + " " + score);
    }

    public void showLeaderboard(int num) {
        Log.i(TAG, "showLeaderboard " + num);
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void navigateToMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void vibrateShort() {
        vibrate(50);
    }

    public void vibrateLong() {
        vibrate(500);
    }

    private void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /** Answers each key from the shipped defaults, as a remote config does before its first fetch. */
    public static class RemoteConfig {

        private Properties defaults;

        public String getValue(String key) {
            if (defaults == null) {
                defaults = new Properties();
                try (InputStream in = SdkManager.class.getResourceAsStream("/remote_config_defaults.properties")) {
                    defaults.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return defaults.getProperty(key);
        }
    }
}
