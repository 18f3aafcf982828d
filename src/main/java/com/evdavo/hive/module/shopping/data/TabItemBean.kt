/*
 * Holds a tab's display name paired with an integer type code.
 */
package com.evdavo.hive.module.shopping.data

data class TabItemBean(
    val tabName: String, val type: Int
)
