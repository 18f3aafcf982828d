/*
 * Declares list item types, each made by BindingType.create from a data class and an item layout
 * resource. Kotlin creates all of them together the first time ItemTypes is accessed.
 */
package com.evdavo.hive.common.widget

import com.evdavo.hive.R
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.module.honey.data.CashoutLogsInfo
import com.evdavo.hive.module.honey.data.FreezeHoneyInfo
import com.evdavo.hive.module.honey.data.HoneyListBean
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo
import com.evdavo.hive.module.honeybee.data.FriendInfo
import com.evdavo.hive.module.honeybee.data.MyMessageInfo
import com.evdavo.hive.module.order.data.FindOrderResultInfo
import com.evdavo.hive.module.order.data.OrderListInfo
import com.evdavo.hive.module.pollen.data.PollenItemsInfo
import com.evdavo.hive.module.shopping.data.ShopItemsBean
import com.evdavo.hive.module.user.data.NewGiftBagInfo
import com.evdavo.hive.module.user.data.SettingLink

object ItemTypes {
    //列表为空!
    val EMPTY = BindingType.create(ListEmptyData::class.java, R.layout.item_list_empty)
    /**
     * This type shares ListEmptyData with EMPTY and differs only by layout, so the same
     * empty-state data can be shown in either form.
     */
    val EMPTY_MESSAGE = BindingType.create(ListEmptyData::class.java, R.layout.item_list_empty_message)
    val ORDER_PAGE = BindingType.create(OrderListInfo::class.java, R.layout.item_order_page) //我的订单
    val SHOP_MENU = BindingType.create(ShopItemsBean::class.java, R.layout.item_taobao_shopping_menu)  //商城
    val CASHOUT_LOGS = BindingType.create(CashoutLogsInfo::class.java, R.layout.item_cashout_logs)
    val FIND_ORDER_RESULT = BindingType.create(FindOrderResultInfo::class.java, R.layout.item_find_order_result) //找订单
    /**
     * From here on the types are var, so any code can replace one at runtime and later readers get
     * the new value.
     */
    var SETTING_ITEM = BindingType.create(SettingLink::class.java, R.layout.item_setting, 0) //设置项

    /**
     * This type shares SettingLink with SETTING_ITEM; besides the layout, the third argument (1
     * here, 0 there) sets the two apart.
     */
    var  SETTING_DIVIDER = BindingType.create(SettingLink::class.java, R.layout.item_setting_divider, 1) //设置分隔线
    var POLLEN_STATUS = BindingType.create(PollenItemsInfo::class.java, R.layout.item_pollen_status)   //花粉仓库

    /**
     * This type and the next two all take DynamicEarningsInfo, so the data class alone does not
     * pick between these three layouts.
     */
    var FLOWER_STATUS = BindingType.create(DynamicEarningsInfo::class.java, R.layout.item_flower_status)  //花蜜动态

    var MORE_HONEYBEE_RECORD = BindingType.create(DynamicEarningsInfo::class.java, R.layout.item_more_honey_record)  //查看花蜜赚取记录

    var POLLEN_WAREHOUSE_RECORD = BindingType.create(DynamicEarningsInfo::class.java, R.layout.item_pollen_warehouse_record)  //植入花粉仓库

    var MINE_MESSAGE = BindingType.create(MyMessageInfo::class.java, R.layout.item_mine_message) //我的消息

    var DETAIL_LIST = BindingType.create(HoneyListBean::class.java, R.layout.item_honey_detail_list) //花蜜布局

    var FREEZE_HONEY = BindingType.create(FreezeHoneyInfo::class.java, R.layout.item_freeze_honey) //冻结花蜜item

    var NEW_GIFT = BindingType.create(NewGiftBagInfo::class.java, R.layout.item_new_gift)   //新人礼包

    var FRIENDS_CIRCLE = BindingType.create(FriendInfo::class.java, R.layout.item_friends)  //我的好友列表
}
