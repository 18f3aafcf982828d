// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the affiliate parameters of a page.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
    public String adzoneid;
    public String pid;
    public String subPid;
    public Map<String, String> extraParams;
}
