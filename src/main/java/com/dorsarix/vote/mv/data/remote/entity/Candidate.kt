/*
 * Candidate parsed by Gson, whose JSON key "content" fills name, plus mutable fields callers may
 * change after parsing.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, resMap included, into the parcel.
 */
@Parcelize
data class Candidate (
    @SerializedName("content")
    val name: String?,
    val picture: String?,
    val visible_yn: String?,

    var viewType: Int = 0,
    var resMap: HashMap<Int, Int>,
    var resMaxCnt: Int = 0,

    var topVoteCnt: Int = 0,

    var isSelected: Boolean = false
):Parcelable
