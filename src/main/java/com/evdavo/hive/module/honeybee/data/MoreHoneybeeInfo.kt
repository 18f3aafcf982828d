package com.evdavo.hive.module.honeybee.data

/**
 * Only shoppingBeeNum has a default, "--", used when no count is passed; every other field is
 * required.
 */
data class MoreHoneybeeInfo(
    val shoppingBeeNum: String = "--", // 今日购物蜜蜂数
    val incubateNum: String, // 待孵化购物蜜蜂
    val totalBeePower: Int, // 购物蜜蜂总能量
    val currentPower: Int, // 今日购物蜜蜂能量
    val powerDesc: String, // 能量描述
    val beeMaxNum: Int, // 购买最大数量
    val beePrice: Double, // 购买蜜蜂价格
    val seeMore: String, // 我的蜜蜂收益
    val scanRecordUrl: String, // 浏览记录地址
    val methods: List<PayConfig>, // 购买方式
    val record: List<DynamicEarningsInfo> // 我的购买记录
)
