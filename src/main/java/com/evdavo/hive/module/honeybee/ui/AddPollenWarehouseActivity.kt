/*
 * Runs the screen for buying extra warehouse capacity: it loads the warehouse info, lets the user
 * set a quantity with stepper buttons or by typing, shows the resulting price, and takes the
 * purchase through payment. The loaded info in mBinding.info gates the quantity handlers and the
 * pay button, which do nothing until getData has filled it. The shared field number is written by
 * the steppers and by onNumberChanged, and read again when an order is created or retried. Payment
 * runs btnPay, then PayMothodDialog, then createPay, then pay through PaymentSDK, whose callbacks
 * and checkPaymentResult decide whether to retry or finish.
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
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.FormatUtil
import com.evdavo.hive.common.util.ToastUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityAddPollenWarehouseBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo
import com.evdavo.hive.module.honeybee.data.PaymentData
import com.evdavo.hive.module.honeybee.dialog.PayResultDialog
import com.evdavo.hive.module.honeybee.dialog.PayMothodDialog
import com.evdavo.hive.module.honeybee.dialog.PayingDialog
import com.evdavo.hive.module.main.ui.MainActivity
import com.evdavo.hive.module.user.api.user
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

class AddPollenWarehouseActivity : BaseBindingActivity<ActivityAddPollenWarehouseBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shows the record rows, or the empty-state item when Utils.setDataList gets no records.
     */
    private val mAdapter = EndlessAdapter(ItemTypes.POLLEN_WAREHOUSE_RECORD, ItemTypes.EMPTY)
    private var mEmptyData = ListEmptyData()
    /**
     * Current purchase quantity; it starts at 100 to match the initial field text and is set to 0
     * when the field is cleared.
     */
    var number = 100
    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }
    /**
     * Address passed to PayingDialog; it stays empty until UserModel.user emits a non-null user.
     */
    var mErrUrl = ""
    override fun getLayoutId(): Int = R.layout.activity_add_pollen_warehouse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.keyboardEnable(true)
                .init()
        ImmersionBar.setTitleBar(this@AddPollenWarehouseActivity, mBinding.toolbar)
        mImmersionBar.statusBarDarkFont(true)
                .init()
        // These placeholders stay in place until the first response fills mBinding.info.
        // onNumberChanged ignores edits while info is null, including the initial value
        // RxTextView emits on subscribe.
        mBinding.containerNum = "0"
        mBinding.money = "0"

        // The field already holds 100 when RxTextView subscribes below, so its first emission
        // agrees with number.
        mBinding.numberTxt.setText("100")
        mBinding.numberTxt.setSelection(mBinding.numberTxt.text.toString().length)


        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .drawable(R.drawable.divider_h10dp)
                        .build())
        mBinding.list.adapter = mAdapter


        //文本更改监听
        RxTextView.textChanges(mBinding.numberTxt).subscribe { charSequence ->

            onNumberChanged(charSequence.toString())
        }
        mBinding.refresh.setOnRefreshListener(this)

        // The observer is bound to this activity's lifecycle and keeps mErrUrl current for later
        // payment dialogs.
        UserModel.user.observe(this, Observer { it ->
            if (it != null) {
                mErrUrl = it.payExceptionUrl
            }

        })
        initListener()
        onRefresh()
    }

    override fun onRefresh() {
        getData()
    }

    private fun getData() {
        // The refresh spinner is cleared as soon as the request is subscribed, not when the
        // response arrives, and the change is posted to the UI thread.
        API.honeybee().pollenWarehouseInfo().doOnSubscribe {
            runOnUiThread {
                mBinding.refresh.isRefreshing = false
            }
        }
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    // Setting info first enables the quantity handlers, then containerNum and
                    // money are rebuilt from the current number and the loaded price.
                    mBinding.info = it.data
                    mBinding.containerNum = number.toString()
                    mBinding.money = FormatUtil.formatDecimalUpStr(number.toDouble(), it.data.price, 2)
                    mBinding.showSeemore = it.data.record.isNotEmpty()
                    // Only a preview of at most three records is listed: 5 records give a list of
                    // the first 3, 2 records are passed as they are, and an empty list falls back
                    // to mEmptyData.
                    if (it.data.record.size > 3) {
                        val list = arrayListOf<DynamicEarningsInfo>(
                                it.data.record[0],
                                it.data.record[1],
                                it.data.record[2]
                        )
                        Utils.setDataList(mAdapter, list, mEmptyData)
                    } else {
                        Utils.setDataList(mAdapter, it.data.record, mEmptyData)
                    }
                    // This preview is not paged, so the load-more footer stays hidden.
                    mAdapter.setLoadMoreVisible(false)
                }

    }

    private fun initListener() {
        mBinding.toolbar.setNavigationOnClickListener {
            SoftInputUtil.hide(this)
            finish()
        }
        mBinding.btnGoShopping.click {
            MainActivity.launchActivity(this, "shopping")
        }
        // Lowers the quantity by 10 with a floor of 10, so 100 becomes 90 and 15 becomes 10;
        // setText then triggers onNumberChanged, which recomputes money.
        mBinding.btnMinus.click(10L) {
            if (mBinding.info != null) {
                number -= 10
                if (number <= 10) {

                    number = 10
                }
                mBinding.numberTxt.setText("$number")
                mBinding.numberTxt.setSelection(mBinding.numberTxt.text.toString().length)


            }
        }
        // Raises the quantity by 10, capped at warehouseMaxNum: with a maximum of 95, 90 becomes
        // 100 and is then cut to 95.
        mBinding.btnAdd.click(10L) {
            if (mBinding.info != null) {
                number += 10
                if (number >= mBinding.info!!.warehouseMaxNum) {
                    number = mBinding.info!!.warehouseMaxNum
                }
                mBinding.numberTxt.setText("$number")
                mBinding.numberTxt.setSelection(mBinding.numberTxt.text.toString().length)
            }
        }

        // Checks the quantity against 0 and the warehouse maximum before the payment-method dialog
        // opens.
        mBinding.btnPay.click {
            if (mBinding.info != null && mBinding.money != null) {
                // The quantity is 0 only when the field is empty (see onNumberChanged). Any
                // other typed value below the stepper floor passes this check.
                if (number == 0) {
                    toast("购买容量数不能小于1")
                    return@click
                } else {
                    if (number > mBinding.info!!.warehouseMaxNum) {
                        toast("购买容量数不能超过${mBinding.info!!.warehouseMaxNum}")
                        return@click
                    }
                }
                // The chosen payment type is kept in mPayType, so later retries can create a new
                // order without asking again.
                PayMothodDialog(this, mBinding.money!!, number.toString(), mBinding.info!!.price, 1, mBinding.info!!.methods, object : PayMothodDialog.OnSubmitListener {
                    override fun onSubmit(payType: String?) {
                        if (payType != null) {
                            mPayType = payType
                            createPay(number, payType)
                        }
                    }
                }
                ).show()
            }
        }
    }


    /**
     * Last payment type the user submitted; retries reuse it together with whatever number holds
     * at that moment.
     */
    var mPayType: String? = null

    /**
     * Creates the order on the server; only the three method values listed below reach PaymentSDK,
     * and any other value only shows a toast.
     */
    private fun createPay(num: Int, payType: String) {
        API.honeybee().buyPollenWarehouse(num, payType)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    when (it.data.method) {
                        "alipay", "wxpay", "unionpay" -> {
                            pay(it.data)
                        }
                        else -> {
                            ToastUtil.show(this@AddPollenWarehouseActivity, "method有误")
                        }
                    }
                }
    }


    /**
     * Hands the server credential to PaymentSDK; the callback object owns the PayingDialog between
     * onStarted and onCompleted.
     */
    private fun pay(data: PaymentData) {
        PaymentSDK.pay(
                this@AddPollenWarehouseActivity,
                data.method,
                data.credential,
                object : OnCallback<String> {
                    var dialog: PayingDialog? = null
                    override fun onStarted(activity: Activity) {
                        // No dialog is created once the activity is destroyed; if money is null,
                        // the dialog is created but never shown.
                        if (!activity.isDestroyed) {
                            dialog = PayingDialog(this@AddPollenWarehouseActivity)
                            if (mBinding.money != null) {
                                dialog!!.show(mBinding.money!!, mErrUrl, Runnable {
                                    // Lets the user ask the server for the order status from the
                                    // paying dialog.
                                    checkPaymentResult(data.orderId)
                                })
                            }

                        }
                    }

                    // Dismisses and drops the paying dialog, so a later onStarted builds a fresh
                    // one.
                    override fun onCompleted(activity: Activity) {
                        if (dialog != null) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                    }

                    // Reloads the warehouse info so the new capacity shows, then shows the success
                    // result, whose action is empty.
                    override fun onSucceed(activity: Activity, pr: String) {
                        getData()
                        PayResultDialog(this@AddPollenWarehouseActivity).show(1, Runnable {

                        })
                    }

                    // Shows the failure result; its action starts a new order with the stored
                    // payment type and the current quantity.
                    override fun onFailed(activity: Activity, i: Int, pr: String) {
                        PayResultDialog(this@AddPollenWarehouseActivity).show(0, Runnable {
                            mPayType?.let { createPay(number, it) }
                        })
                        Log.e("pyq-onFailed-", "$i-$pr")
                    }
                }
        )
    }

    /**
     * Queries the order status: when the server reports it ok, the screen closes; otherwise the
     * same failure dialog and retry as onFailed are shown.
     */
    private fun checkPaymentResult(orderId: String) {
        API.user().paymentResult(orderId)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    if (it.data.isOk) {
                        finish()
                    } else {
                        PayResultDialog(this).show(0, Runnable {
                            mPayType?.let { payType -> createPay(number, payType) }
                        })
                    }
                }
    }

    /**
     * Does nothing until info has loaded; a non-empty text sets number, keeps the cursor at the
     * end and recomputes containerNum and money from the loaded price, while an empty text resets
     * all three to 0.
     */
    private fun onNumberChanged(num: String) {
        if (mBinding.info != null) {
            if (num.isNotEmpty()) {
                number = num.toInt()

                mBinding.numberTxt.setSelection(num.length)
                mBinding.containerNum = num
                mBinding.money = FormatUtil.formatDecimalUpStr(number.toDouble(), mBinding.info!!.price, 2)
            } else {

                number = 0
                mBinding.containerNum = "0"
                mBinding.money = "0"
            }
        }
    }

}
