/*
 * Goods entry paged by mallGoodsList, where price, volume and stock arrive as strings, not
 * numbers.
 */
package com.evdavo.hive.module.shopping.data

class MallGoodsListInfo(
    val goodsId: String, val goodsDesc: String,
    val goodsImage: String, val price: String,/* 券后价格*/ val volume: String,/*已售数量*/
    val honeyStock: String, val couponInfo: String,/*满10元减5元券*/ val mallName: String,
    val mallType: Int
)
