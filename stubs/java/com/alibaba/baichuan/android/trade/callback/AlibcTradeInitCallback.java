// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the answer of init.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
