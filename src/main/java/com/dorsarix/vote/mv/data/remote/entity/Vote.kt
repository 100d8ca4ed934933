/*
 * Carries one vote's counts, status, date strings, type, filter, optional file list and nickname
 * on top of Post, and moves these fields through a Parcel. writeToParcel emits them in a fixed
 * order. The Parcel constructor, called by CREATOR, must read them in exactly that order, since
 * each read takes the next value in the stream.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Vote(
        var curVoteCount: Int,
        val isVote: Int,
        val status: String,
        val remaindate: String,
        val enddate: String,
        val type: Int,
        val filter: String,
        val files: ArrayList<File>?,
        val startdate: String,
        val total_vote_count: Int,
        val nickname: String
): Post(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else arrayListOf<File>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(File.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(curVoteCount)
        parcel.writeInt(isVote)
        parcel.writeString(status)
        parcel.writeString(remaindate)
        parcel.writeString(enddate)
        parcel.writeInt(type)
        parcel.writeString(filter)
        // This flag-then-count layout must stay in step with the constructor's read of files, or
        // every field after it shifts.
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach { file ->
                file.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(startdate)
        parcel.writeInt(total_vote_count)
        parcel.writeString(nickname)
    }

    companion object CREATOR: Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote {
            return Vote(parcel)
        }
        override fun newArray(size: Int): Array<Vote?> {
            return arrayOfNulls(size)
        }
    }
}
