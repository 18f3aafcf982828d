// Stand-in for the Tencent GDT ad SDK (com.qq.e; not served, an outside ad service): how video ads play.
package com.qq.e.ads.cfg;

public class VideoOption {
    public final int autoPlayPolicy;
    public final boolean autoPlayMuted;

    VideoOption(Builder b) {
        autoPlayPolicy = b.policy;
        autoPlayMuted = b.muted;
    }

    public static class Builder {
        int policy;
        boolean muted = true;

        public Builder setAutoPlayPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
