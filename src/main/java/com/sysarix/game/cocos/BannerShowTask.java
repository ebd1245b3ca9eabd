/*
 * When run, shows the banner through AdManager.showBanner with the two ids captured at
 * construction.
 */
package com.sysarix.game.cocos;

class BannerShowTask implements Runnable {
    final String data;
    final String value;

    BannerShowTask(String data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public void run() {
        AdManager.getInstance().showBanner(data,value);
    }
}
