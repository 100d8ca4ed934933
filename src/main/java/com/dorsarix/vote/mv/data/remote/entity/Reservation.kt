/*
 * Carries one reservation's dates, capacity, status codes with display texts, options and files as
 * a Parcelable value.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code for all twenty constructor properties, so Option and File
 * must be types it can write.
 */
@Parcelize
data class Reservation(
    var idx : Int,
    val title : String,
    val content : String,
    val startdate : String,
    val viewdate : String,
    val enddate : String,
    val participant_type_txt : String,
    val participant_type : String,
    val capacity : Int,
    val type : String,
    val type_txt: String,
    val status : String,
    val status_txt : String,
    val reserv_available : Boolean,
    val canReserve: Boolean,
    val ownerContact : String,
    val options : ArrayList<Option>,
    val files : ArrayList<File>,
    val reserv_available_txt: String,
    val modDate : String
) : Parcelable {
}
