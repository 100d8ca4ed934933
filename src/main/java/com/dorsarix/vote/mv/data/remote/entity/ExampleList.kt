package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One choice of a survey question, or one written answer of a subjective question. count and
 * rate are the results of an ended survey; isSelected and maxCnt are kept by the screen.
 */
@Parcelize
data class ExampleList(
    val example: String?,
    val answer: String?,
    val count: Int,
    val rate: Double,
    var maxCnt: Int = 0,
    var isSelected: Boolean = false
) : Parcelable
