// Stand-in for the unserved ezy.sdk3rd.social library: delivers a result the way the outside SDKs do, later on the
// main thread: started, then succeeded or failed, then completed.
package ezy.sdk3rd.social.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Calls {
    public static final int FAILED = -1;

    public static <T> void deliver(final Activity activity, final OnCallback<T> callback, final T result, final String error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStarted(activity);
            if (error == null) callback.onSucceed(activity, result);
            else callback.onFailed(activity, FAILED, error);
            callback.onCompleted(activity);
        });
    }

    public static <T> OnCallback<T> of(final OnSucceed<T> succeed) {
        return new OnCallback<T>() {
            public void onStarted(Activity activity) {}

            public void onCompleted(Activity activity) {}

            public void onSucceed(Activity activity, T result) {
                succeed.onSucceed(result);
            }

            public void onFailed(Activity activity, int code, String message) {}
        };
    }
}
