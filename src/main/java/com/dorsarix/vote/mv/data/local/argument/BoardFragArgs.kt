/*
 * Holds thirteen read-only values as one Parcelable, so they can travel together in a Bundle.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoardFragArgs(
    val BOARD_TYPE : Int,
    val BOARD_NAME_ARG : String,
    val CATEGORY_IDX_ARG : Long,
    val ITEM_VIEW_TYPE_ARG : String,
    val VIEW_TYPE_ARG : String,
    val KEYWORD_ARG : String,
    val COMPLAIN_STATUS_ARG : Int,
    val COMPLAIN_TYPE_ARG : Long,
    val SPECIAL_TYPE_ARG : Int,
    val GROUP_IDX_ARG : Long,
    val STYPE_ARG : String,
    val IS_SEARCH : Boolean,
    val SURVEY_TYPE_EXTRA : String
) : Parcelable
