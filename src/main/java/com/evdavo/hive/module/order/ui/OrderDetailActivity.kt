/*
 * Loads one order's detail from the order API, using the id and type extras of the launching
 * intent, and binds the result to the layout's info variable. The click handlers all read that
 * bound info. One copies the order id to the clipboard. The other two check login through
 * TaoBaoUtils and then call queryOauth, which either starts authorization or opens the order or
 * goods page, depending on its type argument. Until info has loaded, every handler returns without
 * acting.
 */
package com.evdavo.hive.module.order.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.taobao.TaoBaoUtils
import com.evdavo.hive.databinding.ActivityOrderDetailBinding
import com.evdavo.hive.module.order.api.order
import com.evdavo.hive.module.shopping.api.shopping
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.handy.extension.toast

class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding>() {

    /**
     * Missing extras fall back to an empty string, which is still sent to orderDetail.
     */
    private val mId by lazy { intent.getStringExtra("id") ?: "" }
    private val mMallType by lazy { intent.getStringExtra("type") ?: "" }

    override fun getLayoutId() = R.layout.activity_order_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData returns before its response arrives, so clicks made before then find info null
        // and return early.
        getData()
        initListener()
    }

    private fun initListener() {
        mBinding.txtCopy.click {
            mBinding.info?.run {
                val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText("ID", orderId))
                toast("订单编号已复制")
            }
        }

        mBinding.btnGoTaobao.click {
            val info = mBinding.info ?: return@click
            // Orders whose mallType is 3 get no action from this button.
            if (info.mallType != 3) {
                TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                    override fun success() {
                        queryOauth(info.orderId, 0)
                        TaoBaoUtils.trackLog(info.goodsId, info.goodsDesc!!)
                    }
                    override fun fail() {
                    }
                })
            }
        }

        mBinding.detailsRe.click {
            val info = mBinding.info ?: return@click
            TaoBaoUtils.isLogin(object : TaoBaoUtils.CallBack {
                override fun success() {
                    queryOauth(info.goodsId, 1)
                    TaoBaoUtils.trackLog(info.goodsId, info.goodsDesc!!)
                }

                override fun fail() {
                }
            })
        }
    }

    fun queryOauth(id: String, type: Int) {
        API.shopping().queryOauth()
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    if (it.data == null) return@subscribe
                    // An oauth value of 0 starts authorization through getTbOauth; any other value
                    // opens the target.
                    if (it.data.oauth == 0)
                        TaoBaoUtils.getTbOauth(this)
                    else {
                        // Type 1 treats id as a goods id (from detailsRe); any other type, such as
                        // 0 from btnGoTaobao, builds an order-page URL from an order id.
                        if (type == 1) {
                            TaoBaoUtils.turnTbId(this, id)
                        } else {
                            val h5Url = "https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=$id"
                            TaoBaoUtils.turnTaobao(this, h5Url)
                        }
                    }
                }
    }

    private fun getData() {
        API.order().orderDetail(mId,mMallType)
                .filter(MyFilter.filter)
                .lifecycle(this)
                .subscribe {
                    // Binding info fills the layout and makes the click handlers active.
                    mBinding.info = it.data
                }
    }
}
