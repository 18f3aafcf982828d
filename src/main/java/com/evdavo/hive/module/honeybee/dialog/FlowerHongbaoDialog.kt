/*
 * Shows a flower red-packet's details in a dialog and lets the user jump to its linked goods item.
 * show stores the flower type in the binding, then loads the details either once or by a repeating
 * poll, each response filling the binding's info and goods. Both buttons run the same action:
 * after a successful TaoBaoUtils login check, queryOauth either starts authorization or opens the
 * goods and closes the dialog. Only the poll subscription is kept in a field, so starting a new
 * poll cancels the old one, and detaching from the window stops it.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import com.evdavo.hive.R
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.databinding.DialogFlowerHognbaoBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.shopping.api.shopping
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FlowerHongbaoDialog(activity: Activity) : CustomDialog(activity) {

    /**
     * Holds only the polling subscription; the one-off requests made by info and queryOauth are
     * not stored here, so onDetachedFromWindow does not cancel them.
     */
    private var disposable: Disposable? = null

    private var mActivity: Activity

    val mBinding: DialogFlowerHognbaoBinding

    init {
        setDimAmount(0.5f)
        mActivity = activity
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_flower_hognbao, null, false)
        setView(mBinding.root)

        mBinding.btnClose.click { dismiss() }
    }

    fun show(flowerType: Int, id: String) {
        mBinding.flowerType = flowerType

        // type 4 is loaded once, the other types are polled
        if (flowerType == 4) {
            info(id)
            show()
        } else {
            intervalData(id)
            show()
        }

        // Listeners are set again on every call to show; until a response has set goods, a tap
        // does nothing.
        mBinding.btnLook.click {
            val goods = mBinding.goods
            goods?.let {
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun fail() {
                    }

                    override fun success() {
                        queryOauth(goods.goodsId)
                    }
                })
            }
        }

        mBinding.btnGoTaobao.click {
            val goods = mBinding.goods
            goods?.let {
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun fail() {
                    }

                    override fun success() {
                        queryOauth(goods.goodsId)
                    }
                })
            }
        }
    }

    private fun intervalData(id: String) {
        // Disposing the earlier poll first keeps repeated show calls from stacking pollers that
        // all rewrite the same binding.
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }

        // reload the details every 3 seconds on the main thread
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .lifecycle().subscribe {
                    info(id)
                }
    }

    private fun info(id: String) {
        API.honeybee().hongbaoFlowerDetail(id)
                .filter(MyFilter.filter)
                .lifecycle().subscribe {
                    mBinding.info = it.data
                    mBinding.goods = it.data.goods
                }
    }

    internal fun queryOauth(goodsId: String) {
        API.shopping().queryOauth()
                .filter(MyFilter.filter)
                .lifecycle().subscribe {
                    // A response without data is ignored and leaves the dialog as it is.
                    if (it.data == null) return@subscribe
                    // When oauth is 0, authorization starts and the dialog stays open so the user
                    // can tap again; any other value opens the goods and dismisses.
                    if (it.data.oauth == 0) {
                        TaoBaoUtils.getTbOauth(mActivity)
                    } else {
                        TaoBaoUtils.turnTbId(mActivity, goodsId)
                        dismiss()
                    }
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
    }
}
