/*
 * Builds a dialog that lists the given permissions as readable text and offers to open the system
 * permission settings screen through AndPermission's Setting.
 */
package com.evdavo.hive.common.widget

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils

import com.evdavo.hive.common.util.DialogTool
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import com.yanzhenjie.permission.Setting

class DefaultPermissionSetting(private val mContext: Context) {

    fun showSetting(permissions: List<String>, cancelRunnable: Runnable? = null) {
        val list = Permission.transformText(mContext, permissions)
        val message = "我们需要以下权限，请在设置中为我们开启：\n\n" + TextUtils.join("\n", list)
        val setting: Setting = AndPermission.permissionSetting(mContext)
        // The dialog is made non-cancelable, so it closes only through a button: "去设置" runs the
        // prepared Setting, and the other button runs cancelRunnable when one was given.
        DialogTool.showConfirm(mContext,
                "提示", message,
                DialogInterface.OnClickListener { _, _ ->
                    cancelRunnable?.run()
                },
                "去设置", DialogInterface.OnClickListener { _, _ -> setting.execute() })
                .setCancelable(false)
    }
}
