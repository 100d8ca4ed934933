/*
 * Carries a vote index and an admin flag as a Parcelable: writeToParcel writes two ints, and the
 * companion reads them back in the same order to rebuild an equal instance.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class VoteChkArgs(
    val voteIdx: Int,
    val isAdmin: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voteIdx)
        // The flag is sent as an int, 1 or 0, and read back with != 0, so any nonzero value means
        // true.
        parcel.writeInt(if (isAdmin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VoteChkArgs> {
        override fun createFromParcel(parcel: Parcel): VoteChkArgs {
            return VoteChkArgs(
                voteIdx = parcel.readInt(),
                isAdmin = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VoteChkArgs?> {
            return arrayOfNulls(size)
        }
    }
}
