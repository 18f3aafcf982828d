/*
 * Wraps one list of ChartInfo entries under the field chart.
 */
package com.evdavo.hive.module.honey.data

data class PollenStockInfo(
    val chart: List<ChartInfo>
)
