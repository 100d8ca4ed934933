/*
 * Parcelable argument that carries one contract index as a long, written with writeLong and read
 * back with readLong.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ContractDetailFragArgs(
    val contractIdx: Long
) : Parcelable {
    /**
     * Reads the single long that writeToParcel writes; adding a field means changing both methods
     * so they keep the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contractIdx)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractDetailFragArgs> {
        override fun createFromParcel(parcel: Parcel): ContractDetailFragArgs {
            return ContractDetailFragArgs(parcel)
        }

        override fun newArray(size: Int): Array<ContractDetailFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
