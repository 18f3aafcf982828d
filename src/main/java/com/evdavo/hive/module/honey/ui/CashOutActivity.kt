/*
 * Cash-out screen that loads the withdrawal config, lets the user type an amount, shows that
 * amount in honey shares and opens ConfirmCashOutDialog once the minimum and balance checks pass.
 * The channel defaults to the first configured method and is replaced whenever CashChannelDialog
 * posts a PayConfig on RxBus. Handlers that read mBinding.info or mMethodsList do nothing until
 * the config request succeeds.
 */
package com.evdavo.hive.module.honey.ui

import android.content.DialogInterface
import android.os.Bundle

import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.DialogTool
import com.evdavo.hive.common.util.FormatUtil
import com.evdavo.hive.common.util.InputUtil
import com.evdavo.hive.common.util.RndTextUtil
import com.evdavo.hive.databinding.ActivityCashOutBinding
import com.evdavo.hive.module.honey.api.honey
import com.evdavo.hive.module.honey.data.HoneyTransferConfig
import com.evdavo.hive.module.honey.dialog.CashChannelDialog
import com.evdavo.hive.module.honey.dialog.ConfirmCashOutDialog
import com.evdavo.hive.module.honeybee.data.PayConfig
import com.jakewharton.rxbinding2.widget.RxTextView

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.app.rx.RxBus
import ezy.handy.extension.asDouble
import ezy.handy.extension.click
import ezy.handy.extension.toast

class CashOutActivity : BaseBindingActivity<ActivityCashOutBinding>() {

    private var mTransferConfig: HoneyTransferConfig? = null

    // 蜂蜜提现转出渠道
    private var mTransferOutChannel: Int = -1
    /**
     * Amount parsed from the text field; it is 0.0 while the field is empty or holds only a dot.
     */
    private var mAmount = 0.00

    // 提现的蜂蜜数
    private var mHoneyStockValue = 0.00
    private var mMethodsList: List<PayConfig>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_out
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.honeyStockValue = ""
        // RxBinding's textChanges emits the current text on subscribe, so the confirm button
        // starts disabled while the field is empty.
        RxTextView.textChanges(mBinding.editAmount).subscribe {
            when {
                it.toString().isEmpty() -> {
                    mAmount = 0.00
                    mBinding.honeyStockValue = ""
                }
                "." == it.toString() -> {
                    mAmount = 0.00
                    mHoneyStockValue = 0.00
                    // A lone dot is cleared, which fires another change event that then takes the
                    // empty branch.
                    mBinding.editAmount.setText("")
                }
                else -> {
                    mAmount = it.toString().toDouble()
                    // The share label is only refreshed once the config has loaded, because
                    // stockPrice comes from it.
                    mBinding.info?.run {
                        mHoneyStockValue = FormatUtil.formatDecimalDiv(mAmount, stockPrice, 4)
                        mBinding.honeyStockValue = "= " + mHoneyStockValue.toString() + "蜂蜜股"
                    }
                }
            }
            InputUtil.limitDecimal(mBinding.editAmount)
            RndTextUtil.setEnable(mBinding.btnConfirm, it.isNotEmpty())
        }
        initListener()
        getData()
        RxBus.of(PayConfig::class.java).lifecycle(this).subscribe {
            mBinding.item = it
            // A channel picked in CashChannelDialog overrides the default set by getData.
            mTransferOutChannel = it.id.toInt()
        }
    }

    /**
     * 获取提现配置
     */
    private fun getData() {
        API.honey().cashConfig().filter(MyFilter.filter).lifecycle(this)
                .subscribe {
                    val data = it.data

                    // A config without methods is ignored, which leaves info unset and the channel
                    // at -1.
                    if (data != null && data.methods != null && data.methods.size > 0) {
                        mMethodsList = data.methods
                        mTransferConfig = data
                        mBinding.info = data
                        mBinding.item = data.methods[0]
                        mTransferOutChannel = data.methods[0].id.toInt()
                    }

                }
    }

    private fun initListener() {
        mBinding.btnConfirm.click {
            mBinding.info?.apply {
                when {
                    // These checks read the field text again rather than mAmount. For example,
                    // with 3.5 available, typing 0.5 shows the minimum toast and typing 5 shows
                    // the over-limit toast.
                    mBinding.editAmount.asDouble() < 1 -> toast("提现金额最低为1元")
                    mBinding.editAmount.asDouble() > amount -> toast("超出可提现金额")
                    else -> ConfirmCashOutDialog(this@CashOutActivity).show(mAmount.toString(), mTransferOutChannel.toString(), mHoneyStockValue.toString())
                }
            }
        }
        mBinding.lytChannel.click {
            // The same PayConfig instances are passed in each time, so the previous pick stays
            // marked when the dialog reopens.
            mMethodsList?.let { CashChannelDialog(this@CashOutActivity, it).show() }
        }
        mBinding.imgHint.click {
            DialogTool.showConfirmNoNegative(this@CashOutActivity, "提现须知", "提现金额不得低于1元。可免费提现至微信", "知道了", DialogInterface.OnClickListener { _, _ -> }).setCancelable(false)
        }
        mBinding.txtCashOutAll.click {
            mBinding.info?.apply {
                // Setting the text triggers the textChanges handler, which recomputes the amount
                // and the share value; the cursor is then moved to the end.
                mBinding.editAmount.setText(amount.toString())
                mBinding.editAmount.setSelection(amount.toString().length)
            }
        }
    }
}
