// Stand-in for the Tencent XG push service (not served; an outside push service). Registering makes
// this device's token once (kept in preferences), hands it to the callback on the main looper and
// tells the app's push receiver (a broadcast of ACTION_FEEDBACK to the app's package, as
// XGPushBaseReceiver reads it). A notification click is an activity started with EXTRA_CLICKED.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final String ACTION_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    /** Custom content of the notification that started an activity. */
    public static final String EXTRA_CLICKED = "tpush.clicked.content";
    static final String PREFS = "tpush";
    static String account;

    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token).apply();
        }
        final String t = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(t, 0);
                context.sendBroadcast(new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_REGISTER)
                        .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, t));
            }
        });
    }

    public static void bindAccount(Context context, String name) {
        account = name;
    }

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_CLICKED)) return null;
        String content = intent.getStringExtra(EXTRA_CLICKED);
        intent.removeExtra(EXTRA_CLICKED);
        return new XGPushClickedResult(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, content);
    }
}
