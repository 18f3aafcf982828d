package com.evdavo.hive.module.honey.data

/**
 * 蜜粉列表Items信息
 */
data class HoneyListBean(
    val earnings: String,
    val desc: String,
    val time: String
)
