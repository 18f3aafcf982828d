/*
 * Receives callbacks from the push SDK's base receiver. A shown notification sends the
 * UPDATE_LISTVIEW broadcast so a listening screen can refresh. A successful device registration
 * stores the returned token through LocalSettings.setPushCid. Pass-through text messages are
 * logged, along with the "key" field of their JSON custom content when it is present. Each
 * callback runs on its own, and the only state they share is the one intent object reused for
 * every broadcast.
 */
package com.evdavo.hive.common.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evdavo.hive.common.LocalSettings;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    public static final String LogTag = "TPushReceiver";
    /**
     * Built once per receiver instance and sent again for every shown notification; a receiver
     * must register for this action string to get the refresh signal.
     */
    private Intent intent = new Intent("com.evdavo.hive.activity.UPDATE_LISTVIEW");

    private void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

    }


    /**
     * 通知展示
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
        // Returns without broadcasting when the SDK passes a null context or result.
        if (context == null || result == null) {
            return;
        }
        context.sendBroadcast(intent);
        Log.d("xingge", "onNotifactionShowedResult展示通知的回调" + result.toString());
    }

    /**
     * 处理信鸽通知
     */
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {
        Log.e("xingge", "onNotifactionClickedResult 通知被点击 跳转到指定页面。" + result.toString());
        // Dismisses all notifications posted by this app on each click callback, whether the user
        // opened or cleared the notification.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        if (context == null || result == null) {
            return;
        }

        String text = "";

        // The action type tells an opened notification from a cleared one; any other type leaves
        // text empty.
        if (result.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            text = "通知被打开 :" + result;
        } else if (result.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            text = "通知被清除 :" + result;
        }
    }

    /**
     * 设备信息注册服务器的反馈
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // An error code of 0 means success, and only then is the token saved; a failed
        // registration does not touch the stored push id.
        if (errorCode == 0) {
            text = message + "注册成功";
            LocalSettings.setPushCid(message.getToken());
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        Log.d("xingge", "onRegisterResult" + text);

    }


    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();

        String customContent = message.getCustomContent();
        // Custom content is parsed only when it is non-null and non-empty; malformed JSON is
        // caught and printed, so the message is still logged below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull is true both for a missing key and for a JSON null, so either case skips
                // the log.
                if (!obj.isNull("key")) {
                    Log.d(LogTag, "get custom value:" + obj.getString("key"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("xingge", "onTextMessage透传消息" + message.toString());
    }

    /**
     * The tag and unregister results are received and ignored; each of these three callbacks only
     * returns early on a null context.
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
    }
}
