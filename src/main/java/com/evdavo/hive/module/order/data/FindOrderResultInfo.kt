/*
 * One order lookup result: goods image, mall type, mall name, description.
 */
package com.evdavo.hive.module.order.data

data class FindOrderResultInfo(
        val goodsImage: String,
        val mallType: Int,
        val mallName: String,
        val desc: String
)
