/*
 * Wraps one page of Contract results with its Pageable data and a last-page flag. All three are
 * parcelled in order: the contract count, each Contract, the Pageable, and then the flag.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ContractListItem(
    val content: ArrayList<Contract>,
    val pageable: Pageable,
    val last : Boolean
): Parcelable {
    constructor():this(ArrayList(),Pageable(0,false),false)

    private constructor(parcel: Parcel) : this(
        ArrayList<Contract>().apply {
            // The first int is the number of Contracts that follow, and each one is rebuilt
            // through Contract.CREATOR before Pageable is read.
            var readInt = parcel.readInt()
            while (readInt != 0)
            {
                add(Contract.CREATOR.createFromParcel(parcel))
                readInt--
            }
        },        Pageable.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content.size)
        content.forEach{
            it.writeToParcel(parcel, 0)
        }
        pageable.writeToParcel(parcel, 0)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractListItem> {
        override fun createFromParcel(parcel: Parcel): ContractListItem {
            return ContractListItem(parcel)
        }

        override fun newArray(size: Int): Array<ContractListItem?> {
            return arrayOfNulls(size)
        }
    }

}
