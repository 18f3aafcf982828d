/*
 * Pollen and honey totals and three URLs, returned by APIOrder.orderHarvest.
 */
package com.evdavo.hive.module.order.data

data class OrderHarvestInfo(
        val pollen: String,
        val honey: String,
        val findOrderUrl: String,
        val notFindOrderUrl: String,
        val url: String
)
