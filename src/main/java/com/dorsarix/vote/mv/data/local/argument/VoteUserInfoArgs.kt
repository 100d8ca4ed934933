package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class VoteUserInfoArgs(
    val idx: Int,
    val dong: String,
    val ho: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idx)
        parcel.writeString(dong)
        // dong must be written before ho, since the reader takes the first string as dong and the
        // second as ho.
        parcel.writeString(ho)
    }

    companion object CREATOR : Parcelable.Creator<VoteUserInfoArgs> {
        override fun createFromParcel(parcel: Parcel): VoteUserInfoArgs {
            return VoteUserInfoArgs(
                idx = parcel.readInt(),
                dong = parcel.readString()!!,
                ho = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VoteUserInfoArgs?> {
            return arrayOfNulls(size)
        }
    }
}
