/*
 * Lists the user's friends with endless paging and offers an invite button that shares a poster.
 * Paging runs on the mNext cursor: a refresh clears it, each response stores the server's next
 * value, and onLoadMore asks for the following page with it. Each response is also bound to the
 * layout as info, and its items, hasMore and the empty placeholder go to Utils.setDataList. A
 * UserModel observer fills in the account and the ShareShoppingImageView poster, and the invite
 * button waits until both are present.
 */
package com.evdavo.hive.module.honeybee.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.evdavo.hive.R
import com.evdavo.hive.common.base.BaseBindingActivity
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.ActivityFriendsCircleBinding
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.user.data.AccountInfo
import com.evdavo.hive.module.user.dialog.ShoppingShareDialog
import com.evdavo.hive.module.user.view.ShareShoppingImageView
import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.handy.extension.click
import ezy.handy.extension.dp2px
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class FriendsCircleActivity : BaseBindingActivity<ActivityFriendsCircleBinding>(), EndlessAdapter.OnLoadMoreListener {
    override fun getLayoutId(): Int = R.layout.activity_friends_circle

    private var mAccountInfo: AccountInfo? = null

    /**
     * The adapter is built with two item types, one for friend rows and one for the empty state.
     * mEmptyData is the placeholder passed on every load.
     */
    private val mAdapter = EndlessAdapter(ItemTypes.FRIENDS_CIRCLE, ItemTypes.EMPTY)
    private var mEmptyData: ListEmptyData = ListEmptyData()


    /**
     * An empty cursor requests the first page.
     */
    private var mNext = ""
    private var mImageView: ShareShoppingImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider).margin(dp2px(17f), dp2px(17f))
                .build())
        mBinding.list.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(this)

        mImageView = ShareShoppingImageView(this)
        mImageView!!.setImageResource(R.mipmap.h5_share_bg)
        UserModel.user.observe(this, Observer { info ->
            if (info != null){
                mAccountInfo = info
                // The observer stays attached, so later account changes refresh the stored account
                // and the poster.
                mImageView!!.update(info.nickname, info.avatar, info.userQrcode)
            }
        })
        getData(true)
        initListener()
    }

    private fun initListener(){
        mBinding.btnInvite.click {
            // Until an account arrives, a click does nothing.
            if (mImageView != null && mAccountInfo != null){
                val shoppingShareDialog = ShoppingShareDialog(this@FriendsCircleActivity, mAccountInfo!!.nickname, mAccountInfo!!.avatar, mAccountInfo!!.userQrcode)
                shoppingShareDialog.show(mImageView!!.shareBitmap!!)
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh starts again from the first page, while load-more reuses the cursor saved from
        // the last response.
        mNext = if(isRefresh) "" else mNext
        // Only responses that pass MyFilter.filter reach the subscriber, and the request is tied
        // to this activity through lifecycle.
        API.honeybee().friendList(mNext).filter(MyFilter.filter).lifecycle(this).subscribe {
            // The cursor is saved before the list is updated, so the next onLoadMore continues
            // after this page.
            mNext = it.data.next
            mBinding.info = it.data
            // The same flag that reset the cursor is passed on, together with the server's hasMore
            // and the shared empty placeholder.
            Utils.setDataList(mAdapter, it.data.items, isRefresh, it.data.hasMore, mEmptyData)
        }
    }

    override fun onLoadMore() {
        // EndlessAdapter calls this after the listener is registered in onCreate, and the request
        // uses the cursor as it stands.
        getData(false)
    }
}
