/*
 * Runs AdManager.initAds on the thread that executes this task.
 */
package com.sysarix.game.cocos;

class AdInitTask implements Runnable {
    @Override
    public void run() {
        AdManager.getInstance().initAds();
    }
}
