// Stand-in for Alibaba Baichuan (not served; an outside trade and sign-in service): the answer of sign-in or sign-out.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
