/*
 * Value pairing an image URL with a jump URL; type defaults to 0.
 */
package com.evdavo.hive.module.main.data

data class ImageAnnounceItem(val imageUrl: String, val jumpUrl: String, val type: Int = 0)
