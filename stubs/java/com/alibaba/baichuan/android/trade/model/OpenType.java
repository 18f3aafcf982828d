// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): how a page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
