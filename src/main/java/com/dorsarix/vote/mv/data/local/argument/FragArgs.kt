/*
 * Parcelable argument with three generic values, a string, an int and a long, serialized in that
 * fixed order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class FragArgs(val arg1: String, val arg2: Int, val arg3: Long): Parcelable {
    /**
     * The read order must match writeToParcel: string, then int, then long. The !! on the string
     * fails with NullPointerException when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arg1)
        parcel.writeInt(arg2)
        parcel.writeLong(arg3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FragArgs> {
        override fun createFromParcel(parcel: Parcel): FragArgs {
            return FragArgs(parcel)
        }

        override fun newArray(size: Int): Array<FragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
