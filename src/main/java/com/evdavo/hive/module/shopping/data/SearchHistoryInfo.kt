package com.evdavo.hive.module.shopping.data

/**
 * 搜索记录
 */
data class SearchHistoryInfo(
    val history: String
)
