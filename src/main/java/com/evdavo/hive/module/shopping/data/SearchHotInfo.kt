/*
 * Wraps one hot search word, while searchHot itself returns plain strings.
 */
package com.evdavo.hive.module.shopping.data

data class SearchHotInfo(
    val hot: String
)
