package com.evdavo.hive.module.honey.data

/**
 * 蜜粉信息
 */
data class HoneyInfo(
    val stockValue: Double,
    val stockCount: String,
    val stockPrice: Double,
    val stockRise: String,
    val urlRule: String,
    val beeStockUrl: String
)
