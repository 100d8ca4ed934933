package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class VoteDetailArgs(
    val voteIdx: Int,
    val isAdmin: Boolean,
    val isVotable: Boolean,
    var voteType: String? = null,
    var voteDong: String? = null,
    var voteHo: String? = null,
    var voteUserName: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voteIdx)
        // isAdmin is written before isVotable, and the reader expects the same order, so changing
        // only one side swaps the two flags.
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(if (isVotable) 1 else 0)
        parcel.writeString(voteType)
        parcel.writeString(voteDong)
        parcel.writeString(voteHo)
        parcel.writeString(voteUserName)
    }

    companion object CREATOR : Parcelable.Creator<VoteDetailArgs> {
        override fun createFromParcel(parcel: Parcel): VoteDetailArgs {
            return VoteDetailArgs(
                voteIdx = parcel.readInt(),
                isAdmin = parcel.readInt() != 0,
                isVotable = parcel.readInt() != 0,
                voteType = parcel.readString(),
                voteDong = parcel.readString(),
                voteHo = parcel.readString(),
                voteUserName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VoteDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
