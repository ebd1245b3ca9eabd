/*
 * Writes debug-level messages to logcat, always under the tag Sysarix.
 */
package com.sysarix.game.cocos.util;

import android.util.Log;

public class LogUtil {

    public static void log(String msg) {
        Log.d("Sysarix", msg);
    }
}
