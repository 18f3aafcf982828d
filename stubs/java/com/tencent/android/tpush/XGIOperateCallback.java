// Stand-in for the Tencent XG push service (not served; an outside push service): an operation's answer.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
