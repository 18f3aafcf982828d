/*
 * Immutable friend entry holding an image, a name and a description.
 */
package com.evdavo.hive.module.honeybee.data

data class FriendInfo(
    val friendImage: String,
    val friendName: String,
    val desc: String
)
