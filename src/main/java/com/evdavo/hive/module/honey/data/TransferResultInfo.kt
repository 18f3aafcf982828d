/*
 * Three nullable strings, each defaulting to "--" when omitted, carried as a Parcelable.
 */
package com.evdavo.hive.module.honey.data

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so this lint check is switched off.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class TransferResultInfo(
    val commitDesc: String? = "--",
    val transferMoney: String? = "--",
    val charge: String? = "--"
) : Parcelable
