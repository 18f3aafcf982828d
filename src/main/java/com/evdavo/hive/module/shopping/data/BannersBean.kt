/*
 * Parcelable banner with an image and link url, listed in MallShoppingListInfo.banners and
 * storable in a Bundle.
 */
package com.evdavo.hive.module.shopping.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BannersBean(
    val image: String,
    val url: String,
    val type: Int/*
				0 商品
				1 h5
				*/
) : Parcelable
