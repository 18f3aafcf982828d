// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): how a page is shown.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;
    public final boolean clientCallback;

    public AlibcShowParams(OpenType openType, boolean clientCallback) {
        this.openType = openType;
        this.clientCallback = clientCallback;
    }
}
