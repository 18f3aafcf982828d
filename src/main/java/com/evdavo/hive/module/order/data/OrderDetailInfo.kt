/*
 * Detail of one order: goods, mall, earnings, price, ids and time.
 */
package com.evdavo.hive.module.order.data

/**
 * A "--" default applies only when a constructor call leaves out that argument.
 */
data class OrderDetailInfo(
        val goodsImage: String,
        val mallType:Int,
        val mallName: String? = "--",
        val goodsDesc: String? = "--",
        val pollenEarnings: String,
        val honeyEarnings: String,
        val price: String? = "--",
        val orderId: String,
        val goodsId: String,
        val orderTime: String = "--"
)
