package game.sdk.core.pay;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the game's billing. No store is reached and nothing is ever bought: pay answers
 * unpaid.
 */
public class BillingManager {

    private static BillingManager instance;

    public Activity activity;

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public boolean pay(String data) {
        Log.i("BillingManager", "pay " + data + ": unpaid");
        return false;
    }
}
