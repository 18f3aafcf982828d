// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the detail page of a goods id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {
    private final String itemId;

    public AlibcDetailPage(String itemId) { this.itemId = itemId; }

    @Override
    public String getUrl() { return "https://item.taobao.com/item.htm?id=" + itemId; }
}
