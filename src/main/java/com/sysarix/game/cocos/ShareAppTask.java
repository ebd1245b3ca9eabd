/*
 * Starts app sharing through SdkManager.shareApp on the thread that runs this task.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class ShareAppTask implements Runnable {
    @Override
    public void run() {
        SdkManager.getInstance().shareApp();
    }
}
