// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public final String codeId;
    public final boolean supportDeepLink;
    public final int width, height, adCount;

    AdSlot(Builder b) {
        codeId = b.codeId;
        supportDeepLink = b.deepLink;
        width = b.width;
        height = b.height;
        adCount = b.count;
    }

    public static class Builder {
        String codeId;
        boolean deepLink;
        int width, height, count = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { this.deepLink = support; return this; }
        public Builder setImageAcceptedSize(int width, int height) { this.width = width; this.height = height; return this; }
        public Builder setAdCount(int count) { this.count = count; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
