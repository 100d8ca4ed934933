/*
 * Pairs a vote with its list of Candidate selections and parcels them together. writeToParcel
 * writes the candidate count, then each candidate, then the nested Vote record. The Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.util.parcelableCreator

data class VoteDetail(
    val selection: ArrayList<Candidate>,
    val vote: Vote
): Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<Candidate>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(parcelableCreator<Candidate>().createFromParcel(parcel))
            }
        },
        Vote.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selection.size)
        selection.forEach { candidate ->
            candidate.writeToParcel(parcel, 0)
        }
        vote.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<VoteDetail> {
        override fun createFromParcel(parcel: Parcel): VoteDetail {
            return VoteDetail(parcel)
        }

        override fun newArray(size: Int): Array<VoteDetail?> {
            return arrayOfNulls(size)
        }
    }
}
