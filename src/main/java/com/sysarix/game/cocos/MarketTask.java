/*
 * When run, opens the app market through SdkManager.navigateToMarket.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class MarketTask implements Runnable {
    @Override
    public void run() {
        SdkManager.getInstance().navigateToMarket();
    }
}
