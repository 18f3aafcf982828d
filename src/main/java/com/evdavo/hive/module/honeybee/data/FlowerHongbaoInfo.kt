/*
 * Flower hongbao detail: goods, user title and avatar, collection status, count and images, and
 * free pollen.
 */
package com.evdavo.hive.module.honeybee.data

data class FlowerHongbaoInfo(
    val goods: MapGoodsInfo,
    val shoppingDesc: String,
    val userTitle: String,
    val avatar: String,
    val collectionStatusDesc: String,
    val type: Int,
    val collectionNum: Int,
    val collectionImages: List<String>,
    val freePollen: String
)
