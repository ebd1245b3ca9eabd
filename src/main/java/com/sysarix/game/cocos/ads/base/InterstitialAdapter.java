/*
 * A full-screen ad: load, check isReady, then show with caller ids.
 */
package com.sysarix.game.cocos.ads.base;

public interface InterstitialAdapter {

    void load();

    boolean isReady();

    void show(String adid, String adfid);
}
