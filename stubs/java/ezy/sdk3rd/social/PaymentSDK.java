// Stand-in for the outside payment services (alipay, unionpay, wxpay) of the unserved ezy.sdk3rd.social library:
// nothing can be paid here, so every payment ends unpaid (failed). Only a test may set paid.
package ezy.sdk3rd.social;

import android.app.Activity;

import ezy.sdk3rd.social.sdk.Calls;
import ezy.sdk3rd.social.sdk.OnCallback;

public class PaymentSDK {
    static boolean paid = false;

    public static void pay(Activity activity, String method, String credential, OnCallback<String> callback) {
        String error = !PlatformConfig.sPayments ? "payments are not set up" : paid ? null : "unpaid";
        Calls.deliver(activity, callback, method, error);
    }
}
