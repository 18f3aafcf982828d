// Stand-in for WeChat sign-in (the unserved ezy.sdk3rd.social library): once WeChat is set up, "weixin" hands
// back "code|<code>" with a fresh code each time, which the app sends to its server.
package ezy.sdk3rd.social;

import android.app.Activity;

import java.util.UUID;

import ezy.sdk3rd.social.sdk.Calls;
import ezy.sdk3rd.social.sdk.OnSucceed;

public class AuthorizeSDK {
    public static void authorize(Activity activity, String platform, OnSucceed<String> succeed) {
        String error = PlatformConfig.sWeixinAppId == null || !"weixin".equals(platform) ? "weixin is not set up" : null;
        Calls.deliver(activity, Calls.of(succeed), "code|" + UUID.randomUUID().toString().replace("-", ""), error);
    }
}
