/*
 * When run, shows a rewarded ad through AdManager.showRewarded with the two ids captured at
 * construction.
 */
package com.sysarix.game.cocos;

class RewardedAdTask implements Runnable {
    final String data;
    final String value;

    RewardedAdTask(String data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public void run() {
        AdManager.getInstance().showRewarded(data,value);
    }
}
