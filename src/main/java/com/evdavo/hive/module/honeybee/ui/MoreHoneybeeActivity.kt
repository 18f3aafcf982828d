/*
 * Screen for buying more bees: getData loads the purchase info from the honeybee API into the
 * binding, `number` tracks the chosen count, and the total money is the count times the price. The
 * plus and minus buttons and the text field all change `number`, and the field's change callback
 * recomputes the shown count and money. Pressing pay opens a method dialog, then createPay asks
 * the server for an order and passes the returned credential to PaymentSDK. Failure dialogs retry
 * with the saved mPayType. getData runs on create, on pull-to-refresh and after a successful
 * payment.
 */
package com.evdavo.hive.module.honeybee.ui

import android.app.Activity
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.Log

import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.ToastUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityMoreHoneybeeBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.data.OrderResult
import com.evdavo.hive.module.honeybee.data.PaymentData
import com.evdavo.hive.module.honeybee.dialog.PayMothodDialog
import com.evdavo.hive.module.honeybee.dialog.PayResultDialog
import com.evdavo.hive.module.honeybee.dialog.PayingDialog
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.module.user.data.AccountInfo
import com.evdavo.hive.module.user.dialog.ShoppingShareDialog
import com.evdavo.hive.module.user.view.ShareShoppingImageView
import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding2.widget.RxTextView

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.device.SoftInputUtil
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.sdk3rd.social.PaymentSDK
import ezy.sdk3rd.social.sdk.OnCallback
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

/**
 * 购买更多蜜蜂
 */

class MoreHoneybeeActivity : BaseBindingActivity<ActivityMoreHoneybeeBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Share image built in onCreate. The user observer fills in its contents, and its shareBitmap
     * is handed to the share dialog.
     */
    var mImageView: ShareShoppingImageView? = null
    /**
     * Method picked in the method dialog, kept so both failure dialogs can call createPay again
     * with the same method.
     */
    var mPayType: String? = null
    private var mEmptyData: ListEmptyData = ListEmptyData()

    /**
     * Current purchase count, shared by the buttons, the text callback and the pay check. It is 0
     * while the field is empty.
     */
    var number = 1
    /**
     * Lazy, so ImmersionBar.with gets the activity only on first use in onCreate. Both chains
     * below configure the same instance.
     */
    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_honeybee //布局
    }

    // 支付失败链接
    var mErrUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImageView = ShareShoppingImageView(this)
        mImmersionBar
                .keyboardEnable(true)
                .init()
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mImmersionBar
                .statusBarDarkFont(true)
                .init()
        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)  //列表
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider_h10dp)
                .build())
        // mAdapter is a property initialised at construction, so it is ready here even though it
        // is declared further down.
        mBinding.list.adapter = mAdapter
        mBinding.honeybeeNum = "0"
        mBinding.money = "0"
        //输入的数量变化回调
        RxTextView.textChanges(mBinding.numberTxt).subscribe {
            onNumberChanged(it.toString())
        }

        mImageView?.let { shareImageView ->
            shareImageView.setImageResource(R.mipmap.h5_share_bg)
            // Each emitted user updates mErrUrl, which the paying dialog receives, and redraws the
            // share image with the name, avatar and code.
            UserModel.user.observe(this, Observer<AccountInfo> {
                it?.let {
                    mErrUrl = it.payExceptionUrl
                    shareImageView.update(it.nickname, it.avatar, it.userQrcode)
                }

            })
        }

        mBinding.refresh.setOnRefreshListener(this)
        initListener()
        getData()
    }

    override fun onRefresh() {
        getData()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        //-1
        mBinding.btnMinus.click(10) {
            // The count changes only once info is loaded. It drops by one but never below 1; for
            // example, 1 becomes 0 and is reset to 1.
            if (mBinding.info != null) {
                number -= 1
                if (number <= 1) {
                    number = 1
                }
                // Setting the text fires onNumberChanged, which recomputes honeybeeNum and money.
                // The selection keeps the cursor at the end.
                mBinding.numberTxt.setText("" + number)
                mBinding.numberTxt.setSelection(mBinding.numberTxt.text.toString().length)
            }
        }
        //+1
        mBinding.btnAdd.click(10) {
            mBinding.info?.let { info ->
                number += 1
                // The count is capped at info.beeMaxNum; with a max of 5, pressing at 5 gives 6,
                // which is set back to 5.
                if (number >= info.beeMaxNum) {
                    number = info.beeMaxNum
                }
                mBinding.numberTxt.setText("" + number)
                mBinding.numberTxt.setSelection(mBinding.numberTxt.text.toString().length)
            }
        }

        // 标题栏
        mBinding.toolbar.setNavigationOnClickListener {
            SoftInputUtil.hide(this)
            finish()
        }

        //购买
        mBinding.btnPay.click {
            // The field can hold 0 (when empty) or a typed value above the max, so the count is
            // checked again before the dialog opens.
            mBinding.info?.let { info ->
                mBinding.money?.let { money ->
                    if (number == 0) {
                        toast("购买蜜蜂数不能小于1只")
                    } else if (number > info.beeMaxNum) {
                        toast("购买蜜蜂数不能超过${info.beeMaxNum}")
                    } else {
                        // The chosen payType is stored before createPay so a later retry reuses
                        // it.
                        PayMothodDialog(this, money, number.toString(), info.beePrice, 0, info.methods, object : PayMothodDialog.OnSubmitListener {
                            override fun onSubmit(payType: String?) {
                                if (payType != null) {
                                    mPayType = payType
                                    createPay(number, payType)
                                }

                            }
                        }).show()
                    }
                }
            }
        }
        //分享
        mBinding.share.click {
            mImageView?.let { shareImageView ->
                // one dialog a press, once the user is there
                UserModel.user.observe(this, object : Observer<AccountInfo> { override fun onChanged(it: AccountInfo?) {
                    // The observer removes itself on its first non-null user, so later user
                    // updates do not reopen the dialog. shareBitmap must be non-null by then.
                    if (it == null) return
                    UserModel.user.removeObserver(this)
                    ShoppingShareDialog(this@MoreHoneybeeActivity, it.nickname, it.avatar, it.userQrcode).show(shareImageView.shareBitmap!!)
                } })
            }
        }
    }

    /**
     * The callback object keeps its own paying dialog between onStarted and onCompleted.
     */
    private fun pay(payment: PaymentData) {
        PaymentSDK.pay(this, payment.method, payment.credential,
                //支付状态监听
                object : OnCallback<String> {
                    var dialog: PayingDialog? = null
                    override fun onStarted(activity: Activity) {
                        // No paying dialog is shown if the activity is destroyed. The dialog's
                        // action asks the server for this order's result.
                        if (!activity.isDestroyed) {
                            dialog = PayingDialog(this@MoreHoneybeeActivity)
                            mBinding.money?.let {
                                dialog!!.show(it, mErrUrl) {
                                    checkPaymentResult(payment.orderId)
                                }
                            }
                        }
                    }

                    override fun onCompleted(activity: Activity) {
                        // Nothing is dismissed if onStarted never created a dialog.
                        if (dialog != null) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                    }

                    override fun onFailed(activity: Activity, i: Int, pr: String) {
                        // The failure dialog's action runs createPay again with the last method
                        // and current number, which requests a new order.
                        PayResultDialog(this@MoreHoneybeeActivity).show(0) {
                            mPayType?.let { createPay(number, it) }
                        }
                        Log.e("pyq-onFailed-", i.toString() + "-" + pr)
                    }

                    override fun onSucceed(activity: Activity, pr: String) {
                        // Reloading refreshes the progress and records after the purchase; the
                        // success dialog's action is empty.
                        getData()
                        PayResultDialog(this@MoreHoneybeeActivity).show(1) {
                        }
                    }
                })
    }

    /**
     * Only the three listed methods reach pay; any other method only shows a toast.
     */
    fun createPay(num: Int, payType: String) {
        API.honeybee()
                .buyHoneybee(num, payType)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    when (it.data.method) {
                        "alipay", "unionpay", "wxpay" -> pay(it.data)
                        else -> ToastUtil.show(this@MoreHoneybeeActivity, "method有误")
                    }
                }
    }

    /***
     *查询支付结果
     */

    fun checkPaymentResult(orderId: String) {
        // An ok result closes the screen. Otherwise the same retry dialog as in pay's onFailed is
        // shown.
        API.user()
                .paymentResult(orderId)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe({ result: Result<OrderResult> ->
                    if (result.data.isOk) {
                        finish()

                    } else {
                        PayResultDialog(this).show(0) {
                            mPayType?.let {
                                createPay(number, it)
                            }
                        }
                    }
                }
                )
    }


    /***
     * 价格、份额变化回调
     */
    private fun onNumberChanged(num: String) {
        mBinding.info?.let { info ->
            if (num.isNotEmpty()) {
                // For example, "3" at beePrice 2 sets number to 3 and money to the text of 3 * 2;
                // the empty branch sets 0 so the pay check refuses.
                number = num.toInt()
                mBinding.numberTxt.setSelection(num.length)
                mBinding.honeybeeNum = num
                mBinding.money = (number * info.beePrice).toString()
            } else {
                number = 0
                mBinding.honeybeeNum = "0"
                mBinding.money = "0"
            }
        }
    }

    /***
     * 蜜蜂列表
     */
    private val mAdapter = EndlessAdapter(ItemTypes.MORE_HONEYBEE_RECORD, ItemTypes.EMPTY) //列表适配器


    fun getData() {
        API.honeybee()
                .moreHoneybee()
                .doOnSubscribe {
                    // The refresh spinner stops as soon as the request is subscribed.
                    // runOnUiThread keeps the view change on the main thread.
                    runOnUiThread {
                        mBinding.refresh.isRefreshing = false
                    }
                }
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe { result ->
                    mBinding.info = result.data
                    // the count in the field stays, and the money follows the new price
                    mBinding.honeybeeNum = number.toString()
                    mBinding.money = (number * result.data.beePrice).toString()
                    // The progress is currentPower divided by totalBeePower as floats, for example
                    // 30 of 120 gives 0.25. A total of 0 yields Infinity or NaN.
                    mBinding.imageProgress.setProgress(result.data.currentPower.toFloat() / result.data.totalBeePower.toFloat())

                    // "See more" shows for any non-empty record list, while the adapter receives
                    // at most the first three records.
                    mBinding.showSeemore = result.data.record.isNotEmpty()
                    if (result.data.record.size > 3) {
                        Utils.setDataList(mAdapter, arrayListOf(result.data.record[0], result.data.record[1], result.data.record[2]), mEmptyData)
                    } else {
                        Utils.setDataList(mAdapter, result.data.record, mEmptyData)
                    }
                    // The load-more footer is hidden because no further pages are loaded here.
                    mAdapter.isLoadMoreVisible = false
                }
    }
}
