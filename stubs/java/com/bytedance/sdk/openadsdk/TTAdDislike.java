// Stand-in for the Toutiao (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served, an outside ad service): the "dislike" choice of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
