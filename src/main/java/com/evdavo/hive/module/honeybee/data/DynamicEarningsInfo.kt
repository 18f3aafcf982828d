/*
 * Immutable row of earnings activity: image, texts, date and a numeric type.
 */
package com.evdavo.hive.module.honeybee.data

data class DynamicEarningsInfo(
    val image: String,
    val preDesc: String,
    val earnings: String,
    val endDesc: String,
    val date: String,
    val type: Int,
    val timeDesc: String
)
