package com.sysarix.game.cocos;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start, outside the default test run: mvn test -Dtest=Start -Dcalls=FILE. It launches the
 * application from the manifest and AppActivity under Robolectric, then makes each script call in
 * FILE (a JS2J method name and its arguments, one a line) as the script does, runs the posted UI
 * and GL tasks and prints the log. The words background and foreground stop and restart the
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private int printed;

    @Test
    public void start() throws Exception {
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class).setup();
        printLog();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] words = line.trim().split("\\s+");
            System.out.println("> " + line);
            try {
                if (words[0].equals("background")) {
                    activity.pause().stop();
                } else if (words[0].equals("foreground")) {
                    activity.restart().resume();
                } else if (!words[0].isEmpty()) {
                    call(words);
                }
                ShadowLooper.idleMainLooper();
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            printLog();
        }
    }

    private static void call(String[] words) throws ReflectiveOperationException {
        for (Method method : JS2J.class.getDeclaredMethods()) {
            if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                method.invoke(null, args);
                return;
            }
        }
        throw new IllegalArgumentException("JS2J has no " + words[0] + " with " + (words.length - 1) + " arguments");
    }

    private void printLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            System.out.println(logs.get(printed).tag + ": " + logs.get(printed).msg);
        }
    }
}
