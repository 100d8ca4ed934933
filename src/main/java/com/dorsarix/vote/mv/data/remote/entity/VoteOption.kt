/*
 * Wraps two Long identifiers and two Int values as an immutable Parcelable; writeToParcel writes
 * them as Long, Long, Int, Int, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class VoteOption(
    val idx: Long,
    val apt_idx: Long,
    val vote_cnt: Int,
    val vote: Int): Parcelable{
    /**
     * Must stay in step with writeToParcel, because reading a Long where an Int was written would
     * shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
        parcel.writeLong(apt_idx)
        parcel.writeInt(vote_cnt)
        parcel.writeInt(vote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteOption> {
        override fun createFromParcel(parcel: Parcel): VoteOption {
            return VoteOption(parcel)
        }

        override fun newArray(size: Int): Array<VoteOption?> {
            return arrayOfNulls(size)
        }
    }
}
