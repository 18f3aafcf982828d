/*
 * Shows a dimmed dialog bound to one goods item, which closes on an outside touch. Tapping the
 * check text first asks TaoBaoUtils whether the user is logged in. On success it queries
 * authorization through the shopping API and logs the goods id and description. Call show(bean)
 * rather than the plain show(), because it binds the data and attaches the click handler first.
 */
package com.evdavo.hive.module.shopping.dialog

import android.app.Activity
import android.databinding.DataBindingUtil

import com.evdavo.hive.R
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.databinding.DialogTaoWordBinding
import com.evdavo.hive.module.shopping.api.shopping
import com.evdavo.hive.module.shopping.data.TaoWordBean

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click

import io.reactivex.functions.Consumer

class TaoWordDialog(context: Activity) : CustomDialog(context) {

    private var mActivity: Activity

    internal lateinit var mBinding: DialogTaoWordBinding

    init {
        mActivity = context
        setDimAmount(0.7f)
        setCanceledOnTouchOutside(true)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_tao_word, null, false)
        setView(mBinding.root).useDefaultActions()
    }

    fun show(bean: TaoWordBean) {
        mBinding.info = bean
        // The handler is set again on each show(bean), so the last bean bound is the one acted on.
        mBinding.checkTxt.click {
            mBinding.info?.let { info ->
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun success() {
                        queryOauth(info.goodsId)
                        TaoBaoUtils.trackLog(info.goodsId, info.goodsDesc)
                    }

                    // A failed login check leaves the dialog open and does nothing further.
                    override fun fail() {
                    }
                })
            }
        }
        show()
    }

    // Without Taobao authorization, ask for it first; otherwise open the goods and close the dialog
    private fun queryOauth(goodsId: String) {
        API.shopping().queryOauth().lifecycle().subscribe(Consumer {
            // A response without data is ignored, leaving the dialog open.
            if (it.data == null) return@Consumer
            if (it.data!!.oauth == 0) {
                TaoBaoUtils.getTbOauth(mActivity)
            } else {
                TaoBaoUtils.turnTbId(mActivity, goodsId, true)
                dismiss()
            }

        })
    }


}
