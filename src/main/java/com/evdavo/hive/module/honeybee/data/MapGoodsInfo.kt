package com.evdavo.hive.module.honeybee.data

/**
 * Prices are held as display strings, so parse them before any arithmetic.
 */
data class MapGoodsInfo(
    val mallType: Int, // 商家id
    val mallName: String, // 旗舰店名字
    val oldPrice: String, // 商品原价
    val nowPrice: String, // 商品现价
    val goodsDesc: String, // 商品描述
    val goodsImage: String, // 商品图片地址
    val goodsId: String // 商品id
)
