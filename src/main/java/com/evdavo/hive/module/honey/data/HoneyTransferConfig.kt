/*
 * Numeric amount and stockPrice, freezeAmount as text, and a list of PayConfig methods.
 */
package com.evdavo.hive.module.honey.data

import com.evdavo.hive.module.honeybee.data.PayConfig

data class HoneyTransferConfig(
    val amount: Double,
    val stockPrice: Double,
    val freezeAmount: String,
    val methods: List<PayConfig>
)
