package org.cocos2dx.javascript;

import android.os.Bundle;

import com.sysarix.game.cocos.AdManager;

import game.sdk.core.pay.BillingManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It hands itself to AdManager and BillingManager, whose tasks run on its UI
 * and GL threads.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().setActivity(this);
        AdManager.getInstance().setAppContext(getApplicationContext());
        BillingManager.getInstance().activity = this;
    }
}
