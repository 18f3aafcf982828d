// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): init answers success on the
// main looper; the trade settings are kept as set.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

public class AlibcTradeSDK {
    static boolean initialised, syncForTaoke, useAlipay;
    static AlibcTaokeParams taokeParams;

    public static void asyncInit(Application app, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialised = true;
                callback.onSuccess();
            }
        });
    }

    public static void setSyncForTaoke(boolean sync) { syncForTaoke = sync; }

    public static void setShouldUseAlipay(boolean use) { useAlipay = use; }

    public static void setTaokeParams(AlibcTaokeParams params) { taokeParams = params; }
}
