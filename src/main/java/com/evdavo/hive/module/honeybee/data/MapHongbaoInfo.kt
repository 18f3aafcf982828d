/*
 * Groups one goods listing with its claim prompt, received-stock text and an AdvInfoCollection.
 */
package com.evdavo.hive.module.honeybee.data

data class MapHongbaoInfo(
    val goods: MapGoodsInfo, // 商品信息
    val shoppingDesc: String, // 领取时提示
    val receivedStock: String, // 已领取文字
    val adv: AdvInfoCollection
)
