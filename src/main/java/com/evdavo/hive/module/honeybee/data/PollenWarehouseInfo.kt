/*
 * Bundles a warehouse offer: purchase text, capacity, price, payment options and earnings records.
 */
package com.evdavo.hive.module.honeybee.data

data class PollenWarehouseInfo(
    val shoppingDesc: String,
    val warehouseMaxNum: Int,
    val price: Double,
    val seeMore: String,
    val methods: List<PayConfig>,
    val record: List<DynamicEarningsInfo>
)
