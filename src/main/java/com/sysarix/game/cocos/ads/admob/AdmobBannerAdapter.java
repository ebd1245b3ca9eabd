/*
 * Builds one AdMob banner view per load and remembers whether any load has succeeded. The first
 * show attaches the view to the bottom of AdManager's activity content. Later shows and hides only
 * switch its visibility, since the view stays attached. Each outcome goes to the listener, tagged
 * with the shared AdMob adapter type and place type 1.
 */
package com.sysarix.game.cocos.ads.admob;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sysarix.game.cocos.AdManager;
import com.sysarix.game.cocos.ads.base.BannerAdapter;
import com.sysarix.game.cocos.listener.AdEventListener;

import static com.sysarix.game.cocos.ads.admob.AdmobInterstitialAdapter.ADAPTER_TYPE;

/**
 * An AdMob banner at the bottom of AdManager's activity, reported with placeType 1: show adds
 * it there or makes it visible again, hide takes it out of sight.
 */
public class AdmobBannerAdapter implements BannerAdapter {

    private static final int PLACE_TYPE = 1;

    private final String adUnitId;
    private final AdEventListener listener;
    private AdView adView;
    /**
     * Set by the first successful load; neither hide nor a later load clears it.
     */
    private boolean loaded;

    /** The app id is read by the SDK from the manifest. */
    public AdmobBannerAdapter(String appId, String adUnitId, AdEventListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void load() {
        // load must run before show or hide, as both use the view made here.
        adView = new AdView(AdManager.getInstance().activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                listener.onAdLoaded(ADAPTER_TYPE, PLACE_TYPE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdLoadError(ADAPTER_TYPE, PLACE_TYPE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void show(String adid, String adfid) {
        // Adding a view that already has a parent would throw, so the view is attached only once.
        if (adView.getParent() == null) {
            AdManager.getInstance().activity.addContentView(adView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        adView.setVisibility(View.VISIBLE);
        // Success is reported whether or not the banner has loaded.
        listener.onAdShowSuccess(ADAPTER_TYPE, PLACE_TYPE, adid, adfid);
    }

    @Override
    public void hide(String adid, String adfid) {
        // GONE keeps the view attached, so the next show only has to make it visible again.
        adView.setVisibility(View.GONE);
        listener.onAdClosed(ADAPTER_TYPE, PLACE_TYPE, adid, adfid);
    }
}
