package com.evdavo.hive.module.honey.data

/**
 * 兑现记录信息
 */
data class CashoutLogsInfo(
    val desc: String? = "--",
    val time: String? = "--",
    val money: String? = "--"
)
