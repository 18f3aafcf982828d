// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): showing a page records
// what was asked (lastUrl, lastTaokeParams, lastExtraParams) and opens its URL with a plain VIEW
// intent; the callback hears success, or failure when nothing can open it.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static String lastUrl;
    public static AlibcTaokeParams lastTaokeParams;
    public static Map<String, String> lastExtraParams;

    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> extraParams, AlibcTradeCallback callback) {
        lastUrl = page.getUrl();
        lastTaokeParams = taokeParams;
        lastExtraParams = extraParams;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lastUrl)));
            callback.onTradeSuccess(new AlibcTradeResult());
            return 0;
        } catch (ActivityNotFoundException e) {
            callback.onFailure(-1, "no page opens " + lastUrl);
            return -1;
        }
    }
}
