/*
 * Wraps a mutable list of order lookup results in an items field.
 */
package com.evdavo.hive.module.order.data

data class FindOrderItems(
        val items: MutableList<FindOrderResultInfo>
)
