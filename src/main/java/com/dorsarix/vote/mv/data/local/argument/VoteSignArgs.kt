package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class VoteSignArgs(
    val voteIdx: Int,
    val selectedNumber: Int,
    var voteType: String? = null,
    var voteDong: String? = null,
    var voteHo: String? = null,
    var voteUserName: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voteIdx)
        // selectedNumber is written as a raw int, and neither side checks its range.
        parcel.writeInt(selectedNumber)
        // These strings may be null, and readString returns null for them, so nulls come through
        // the round trip.
        parcel.writeString(voteType)
        parcel.writeString(voteDong)
        parcel.writeString(voteHo)
        parcel.writeString(voteUserName)
    }

    companion object CREATOR : Parcelable.Creator<VoteSignArgs> {
        override fun createFromParcel(parcel: Parcel): VoteSignArgs {
            return VoteSignArgs(
                voteIdx = parcel.readInt(),
                selectedNumber = parcel.readInt(),
                voteType = parcel.readString(),
                voteDong = parcel.readString(),
                voteHo = parcel.readString(),
                voteUserName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VoteSignArgs?> {
            return arrayOfNulls(size)
        }
    }
}
