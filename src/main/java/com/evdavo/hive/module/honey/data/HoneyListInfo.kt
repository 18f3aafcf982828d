package com.evdavo.hive.module.honey.data

/**
 * 蜜粉列表信息
 */
data class HoneyListInfo(
    val next: String,
    val hasMore: Boolean,
    val info: HoneyNumInfo,
    val items: List<HoneyListBean>
)
