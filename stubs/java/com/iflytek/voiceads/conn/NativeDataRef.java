// Stand-in for the iFlytek ad SDK (com.iflytek.voiceads; not served, an outside ad service): one native ad's content: a solid
// placeholder image (a data URL), title and source mark; clicks and exposures are counted.
package com.iflytek.voiceads.conn;

import android.view.View;

import hive.stubads.AdPlaceholder;

public class NativeDataRef {
    private final String adId;
    public int clicks, exposures;

    public NativeDataRef(String adId) {
        this.adId = adId;
    }

    public String getImgUrl() { return AdPlaceholder.imageDataUrl(0xFF5B7DB1); }

    public String getTitle() { return "占位广告 " + adId; }

    public String getAdSourceMark() { return "iFLY"; }

    public boolean onClick(View view) {
        clicks++;
        return true;
    }

    public boolean onExposure(View view) {
        exposures++;
        return true;
    }
}
