/*
 * Payload of mallShopList holding banners, shop items and tabs, plus next and hasMore.
 */
package com.evdavo.hive.module.shopping.data

data class MallShoppingListInfo(
    val next: String,
    val hasMore: Boolean,
    val banners: ArrayList<BannersBean>,
    val shopItems: ArrayList<ShopItemsBean>,
    val tabItem: List<TabItemBean>
)
