// Stand-in for WeChat sharing (the unserved ezy.sdk3rd.social library): no WeChat here, so a share of an
// existing, non-empty image to "wxsession" or "wxtimeline" succeeds once WeChat is set up; anything else fails.
package ezy.sdk3rd.social;

import android.app.Activity;

import ezy.sdk3rd.social.sdk.Calls;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.media.MoImage;

public class ShareSDK {
    private final Activity mActivity;
    private final MoImage mImage;

    private ShareSDK(Activity activity, MoImage image) {
        mActivity = activity;
        mImage = image;
    }

    public static ShareSDK make(Activity activity, MoImage image) {
        return new ShareSDK(activity, image);
    }

    public void share(String platform, OnCallback<String> callback) {
        String error = null;
        if (PlatformConfig.sWeixinAppId == null) error = "weixin is not set up";
        else if (!"wxsession".equals(platform) && !"wxtimeline".equals(platform)) error = "unknown platform " + platform;
        else if (mImage == null || mImage.file == null || mImage.file.length() == 0) error = "no image";
        Calls.deliver(mActivity, callback, platform, error);
    }

    public void share(String platform, OnSucceed<String> succeed) {
        share(platform, Calls.of(succeed));
    }
}
