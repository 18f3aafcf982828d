/*
 * Parcelable shop entry whose name falls back to "--" when it is constructed in Kotlin without
 * one.
 */
package com.evdavo.hive.module.shopping.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ShopItemsBean(val image: String,
    val url: String,
    val name: String = "--"
) : Parcelable
