/*
 * Holds the collect-honey response; honeyNum and stock are both kept as strings.
 */
package com.evdavo.hive.module.pollen.data

data class CollectHoneyInfo(
    val honeyNum:String,
    val stock:String
)
