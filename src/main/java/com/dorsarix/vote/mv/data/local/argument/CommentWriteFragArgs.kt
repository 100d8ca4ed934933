/*
 * Packs a mode and a required Board with an optional Comment and reply path into one Parcelable.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentWriteFragArgs(
    val mode : Int,
    val board : Board,
    val comment : Comment?,
    val replyPath : String?
) : Parcelable
