/*
 * When run, hides the banner through AdManager.hideBanner with the two ids captured at
 * construction.
 */
package com.sysarix.game.cocos;

class BannerHideTask implements Runnable {
    final String data;
    final String value;

    BannerHideTask(String data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public void run() {
        AdManager.getInstance().hideBanner(data,value);
    }
}
