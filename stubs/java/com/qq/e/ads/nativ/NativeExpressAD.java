// Stand-in for the Tencent GDT ad SDK (com.qq.e; not served, an outside ad service): express (interstitial) ads. loadAD
// answers the asked number of placeholder ad views, or "no ad" for an empty position id.
package com.qq.e.ads.nativ;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import hive.stubads.AdPlaceholder;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }

    private final Activity mActivity;
    private final String mPosId;
    private final NativeExpressADListener mListener;
    VideoOption videoOption;

    /**
     * The ADSize and app id are ignored in this stub, unlike the GDT SDK, which uses them to
     * request and size the ads.
     */
    public NativeExpressAD(Activity activity, ADSize size, String appId, String posId, NativeExpressADListener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void loadAD(final int count) {
        AdPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPosId)) {
                    mListener.onNoAD(new AdError(5004, "no ad for position '" + mPosId + "'"));
                    return;
                }
                List<NativeExpressADView> list = new ArrayList<>();
                // This stub always answers exactly count views; the real SDK may return fewer than
                // asked.
                for (int i = 0; i < count; i++) list.add(new NativeExpressADView(mActivity, mPosId, mListener));
                mListener.onADLoaded(list);
            }
        });
    }
}
