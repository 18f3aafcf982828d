/*
 * Holds one payment option's display text plus mutable enabled and selected flags.
 */
package com.evdavo.hive.module.honeybee.data

data class PayConfig(
    val id: String,
    val name: String,
    val logo: String,
    val desc: String,
    var status: Boolean,
    var isSelected: Boolean
)
