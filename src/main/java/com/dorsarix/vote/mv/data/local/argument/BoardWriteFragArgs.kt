/*
 * Passes a mode, category, board type and optional Board together as one Parcelable.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.Board
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoardWriteFragArgs(
    val mode : Int,
    val categoryIdx : Long,
    val boardType : Int,
    val boardInfo : Board?
) : Parcelable
