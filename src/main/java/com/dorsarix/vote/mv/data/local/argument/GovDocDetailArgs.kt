/*
 * Parcelable argument carrying one idx long, written with writeLong and read back by the Parcel
 * constructor with readLong.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class GovDocDetailArgs(
    val idx: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android uses CREATOR to rebuild the object from a Parcel; newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GovDocDetailArgs> {
        override fun createFromParcel(parcel: Parcel): GovDocDetailArgs {
            return GovDocDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<GovDocDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
