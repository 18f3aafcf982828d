// Stand-in for the Tencent XG push service (not served): a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String customContent;

    public XGPushTextMessage(String customContent) { this.customContent = customContent; }

    public String getCustomContent() { return customContent; }

    @Override
    public String toString() { return "XGPushTextMessage[customContent=" + customContent + "]"; }
}
