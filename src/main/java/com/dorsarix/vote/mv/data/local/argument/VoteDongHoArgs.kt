package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries an index plus a title used for either a dong or a ho; order is Int then String.
 */
data class VoteDongHoArgs(
    val idx: Int,
    val titleOfDongOrHo: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idx)
        parcel.writeString(titleOfDongOrHo)
    }

    companion object CREATOR : Parcelable.Creator<VoteDongHoArgs> {
        override fun createFromParcel(parcel: Parcel): VoteDongHoArgs {
            return VoteDongHoArgs(
                idx = parcel.readInt(),
                titleOfDongOrHo = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VoteDongHoArgs?> {
            return arrayOfNulls(size)
        }
    }
}
