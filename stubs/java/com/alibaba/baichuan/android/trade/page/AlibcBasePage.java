// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): a page to show.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public abstract String getUrl();
}
