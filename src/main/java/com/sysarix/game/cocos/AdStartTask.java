/*
 * Sends remote config values to script through AdManager.sendRemoteConfig.
 */
package com.sysarix.game.cocos;

class AdStartTask implements Runnable {
    @Override
    public void run() {
        AdManager.getInstance().sendRemoteConfig();
    }
}
