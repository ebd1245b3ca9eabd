package b.p;

import android.content.Context;

/**
 * Stand-in for an obfuscated library that SysarixApplication calls as its base context is
 * attached. What it does is not known here, and nothing of it is decoded: this does nothing.
 */
public class a_2 {

    public static void a(Context context) {
    }
}
