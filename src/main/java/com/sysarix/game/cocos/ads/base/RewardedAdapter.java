/*
 * Same load, isReady, show cycle as interstitials; rewards go to the listener.
 */
package com.sysarix.game.cocos.ads.base;

public interface RewardedAdapter {

    void load();

    boolean isReady();

    void show(String adid, String adfid);
}
