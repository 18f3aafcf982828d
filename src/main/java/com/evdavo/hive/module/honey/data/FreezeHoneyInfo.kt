/*
 * Holds one frozen-honey detail entry, as paged by freezeHoneyDetail.
 */
package com.evdavo.hive.module.honey.data

data class FreezeHoneyInfo(
    val goodsImage: String,
    val mallType: Int,
    val goodsDesc: String,
    val mallName: String,
    val freezeHoneyNum: String
)
