/*
 * Contract each ad backend fulfils: two load kinds reporting through a LoadAdListener, plus
 * onDestroy to release held ads.
 */
package com.evdavo.hive.ad.common;

public interface IAd<T extends AdLoadOptions> {

    /**
     * 加载全屏广告
     */
    void loadFullScreenAd(T options, LoadAdListener listener);

    /**
     * 加载插页广告
     */
    void loadInterstitialAd(T options, LoadAdListener listener);

    /**
     * 最好手动释放已经加载到内存的广告
     */
    void onDestroy();
}
