/*
 * Holds a message's title, content, time and tips as immutable strings.
 */
package com.evdavo.hive.module.honeybee.data

data class MyMessageInfo(
    val title: String,
    val content: String,
    val time: String,
    val tips: String
)
