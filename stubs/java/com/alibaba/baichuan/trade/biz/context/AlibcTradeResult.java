// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the result of a shown page.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
