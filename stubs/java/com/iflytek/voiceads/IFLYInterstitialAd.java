// Stand-in for the iFlytek ad SDK (com.iflytek.voiceads; not served, an outside ad service): an interstitial ad, which the app only destroys.
package com.iflytek.voiceads;

public class IFLYInterstitialAd {
    public void destroy() {
    }
}
