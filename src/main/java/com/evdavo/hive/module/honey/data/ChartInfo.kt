/*
 * Holds one stock chart point: a date string and its price.
 */
package com.evdavo.hive.module.honey.data

data class ChartInfo(val date: String, val price: Double)
