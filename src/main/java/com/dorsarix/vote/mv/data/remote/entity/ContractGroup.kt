/*
 * Holds an index and a name and parcels them as a long followed by a string. createFromParcel
 * reads them back in that order, and a null name makes its !! throw.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ContractGroup(var idx: Long, var name: String) : Parcelable {
    constructor():this(0,"")
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ContractGroup> {
        override fun createFromParcel(parcel: Parcel): ContractGroup {
            return ContractGroup(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContractGroup?> {
            return arrayOfNulls(size)
        }
    }
}
