/*
 * Describes one entry of the paged earnings list: preDesc, earnings, endDesc and timeDesc default
 * to "--", while image, date and type must be given.
 */
package com.evdavo.hive.module.pollen.data

data class PollenItemsInfo(
                        val image: String,
                           val preDesc: String = "--",
                           val earnings: String="--",
                           val endDesc: String="--",
                           val date: String,
                           val type: Int,
                           val timeDesc: String="--") {

}
