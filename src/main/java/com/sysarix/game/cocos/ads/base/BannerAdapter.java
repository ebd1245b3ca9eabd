/*
 * A banner that is loaded, then shown and hidden with caller ids.
 */
package com.sysarix.game.cocos.ads.base;

public interface BannerAdapter {

    void load();

    boolean isReady();

    void show(String adid, String adfid);

    void hide(String adid, String adfid);
}
