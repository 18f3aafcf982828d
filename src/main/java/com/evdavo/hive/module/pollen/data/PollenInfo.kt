/*
 * Holds pollen details: two double amounts, and pollenRule and seeMore default to empty strings.
 */
package com.evdavo.hive.module.pollen.data

data class PollenInfo(
        val pollenNum: Double,
        val pollenRule: String="",
        val honey: Double,
        val seeMore: String="" ) {
}
