// Stand-in for the Tencent XG push service (not served): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final String customContent;

    public XGPushShowedResult(String customContent) { this.customContent = customContent; }

    @Override
    public String toString() { return "XGPushShowedResult[customContent=" + customContent + "]"; }
}
