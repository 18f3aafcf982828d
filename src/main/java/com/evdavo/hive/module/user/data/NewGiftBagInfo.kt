/*
 * Holds one welfare entry returned by newGiftBag, with all fields as strings.
 */
package com.evdavo.hive.module.user.data

data class NewGiftBagInfo (
    val stockHoneyNum : String,
    val titleDesc : String,
    val desc : String
)
