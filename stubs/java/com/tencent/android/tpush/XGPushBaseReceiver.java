// Stand-in for the Tencent XG push service (not served): the receiver base class the app extends. A
// broadcast carries EXTRA_TYPE (what happened), EXTRA_CONTENT (token or custom content) and
// EXTRA_CODE (error code), and is handed to the matching callback.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String EXTRA_TYPE = "tpush.type", EXTRA_CONTENT = "tpush.content", EXTRA_CODE = "tpush.code";
    public static final String TYPE_REGISTER = "register", TYPE_UNREGISTER = "unregister", TYPE_TEXT = "text",
            TYPE_SHOWED = "showed", TYPE_CLICKED = "clicked", TYPE_SET_TAG = "setTag", TYPE_DELETE_TAG = "deleteTag";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        int code = intent.getIntExtra(EXTRA_CODE, 0);
        if (TYPE_REGISTER.equals(type)) onRegisterResult(context, code, new XGPushRegisterResult(content));
        else if (TYPE_UNREGISTER.equals(type)) onUnregisterResult(context, code);
        else if (TYPE_TEXT.equals(type)) onTextMessage(context, new XGPushTextMessage(content));
        else if (TYPE_SHOWED.equals(type)) onNotifactionShowedResult(context, new XGPushShowedResult(content));
        else if (TYPE_CLICKED.equals(type)) onNotifactionClickedResult(context,
                new XGPushClickedResult(intent.getIntExtra("tpush.action", XGPushClickedResult.NOTIFACTION_CLICKED_TYPE), content));
        else if (TYPE_SET_TAG.equals(type)) onSetTagResult(context, code, content);
        else if (TYPE_DELETE_TAG.equals(type)) onDeleteTagResult(context, code, content);
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
