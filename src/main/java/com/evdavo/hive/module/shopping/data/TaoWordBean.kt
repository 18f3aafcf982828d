/*
 * Carries one goods item's description, id, price, image and mall details for binding into the
 * Taobao word dialog.
 */
package com.evdavo.hive.module.shopping.data

data class TaoWordBean(
    val goodsDesc: String,
    val goodsId: String,
    val price: String,
    val goodsImage: String,
    val mallType: Int,
    val mallName: String
)
