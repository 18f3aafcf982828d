// Stand-in for the unserved ezy.sdk3rd.social library: the steps of a share, payment or sign-in.
package ezy.sdk3rd.social.sdk;

import android.app.Activity;

public interface OnCallback<T> {
    void onStarted(Activity activity);

    void onCompleted(Activity activity);

    void onSucceed(Activity activity, T result);

    void onFailed(Activity activity, int code, String message);
}
