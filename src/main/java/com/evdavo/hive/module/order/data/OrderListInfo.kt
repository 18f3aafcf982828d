/*
 * Holds one order record as immutable values, with amounts kept as strings and statusDesc
 * defaulting to "--" when omitted.
 */
package com.evdavo.hive.module.order.data

data class OrderListInfo(
    val id: String,
    val mallName: String,
    val goodsImage: String,
    val mallType: Int,
    val desc: String,
    val honeyEarnings: String,
    val pollenEarnings: String,
    val orderId: String,
    val goodsId: String,
    val status: Int,
    val trueHoneyEarnings: String,
    val truePollenEarnings: String,
    val statusDesc: String = "--"
)
