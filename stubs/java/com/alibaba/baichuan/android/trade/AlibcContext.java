// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the pattern of
// Taobao's "s.click" promotion links.
package com.alibaba.baichuan.android.trade;

public class AlibcContext {
    public static String sclickPattern = "(?i)^(https?:)?//s\\.click\\.(taobao|tmall)\\.com/.*$";
}
