/*
 * A parcelable Post holding one reported board entry with its comment, status and reply.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only these constructor properties; state held in Post is not parcelled.
 */
@Parcelize
data class ReportBoard (var board: Board,
    var comment : String,
    var status : String,
    var cretime : String,
    var strKeyword : String,
    var strType : String,
    var strStatus : String,
    var reply : String,
    var writerUserNickname : String,
    var orgTitle : String) : Post(), Parcelable {
}
