/*
 * Parcelable argument made of a mode string and a month number, written and read in that order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ContractArgs(
    val mode: String,
    val month: Int
) : Parcelable {
    /**
     * The !! throws NullPointerException if the parcel holds a null string; writeToParcel only
     * writes the non-null mode, so a parcel it produced always has a value here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractArgs> {
        override fun createFromParcel(parcel: Parcel): ContractArgs {
            return ContractArgs(parcel)
        }

        override fun newArray(size: Int): Array<ContractArgs?> {
            return arrayOfNulls(size)
        }
    }
}
