/*
 * Implements AndPermission's Rationale: before a permission request goes on, it shows a dialog
 * listing the permissions in readable text and lets the user either continue the request or back
 * out.
 */
package com.evdavo.hive.common.widget

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils

import com.elvishew.xlog.XLog
import com.evdavo.hive.common.util.DialogTool
import com.yanzhenjie.permission.Permission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

class DefaultRationale : Rationale<List<String>> {

    /**
     * The caller sets this before the rationale is shown; when it is null, the non-continue button
     * runs no extra code.
     */
    var mCancelRunnable: Runnable? = null //取消的回调

    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        XLog.e("showRationale")
        val list = Permission.transformText(context, permissions)
        val message = "需要允许以下权限以便程序继续执行：\n\n" + TextUtils.join("\n", list)  //提示内容
        DialogTool.showConfirm(context, "提示", message,
                DialogInterface.OnClickListener { _, _ ->
                    mCancelRunnable?.run()
                },
                "继续", DialogInterface.OnClickListener { _, _ -> executor.execute() })
                .setOnCancelListener {
                    // Cancelling the dialog, for example with the back key, calls
                    // executor.cancel() so the pending request is ended instead of left waiting.
                    executor.cancel()
                }
    }
}
