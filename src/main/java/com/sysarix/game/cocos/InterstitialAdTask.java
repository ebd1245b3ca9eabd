/*
 * When run, shows an interstitial through AdManager.showInterstitial with the two ids captured at
 * construction.
 */
package com.sysarix.game.cocos;

class InterstitialAdTask implements Runnable {
    final String data;
    final String value;

    InterstitialAdTask(String data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public void run() {
        AdManager.getInstance().showInterstitial(data,value);
    }
}
