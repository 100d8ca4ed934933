/*
 * Parcels its two fields by hand; the private constructor reads them in the order writeToParcel
 * writes, the Boolean as an int.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Paging part of a paged list answer: the page number served and whether the list is paged.
 */
data class Pageable(
    val pageNumber: Int,
    val paged: Boolean
) : Parcelable {

    /**
     * Private, so parcels are read only through CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNumber)
        // true is written as 1, and any nonzero int reads back as true.
        parcel.writeInt(if (paged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pageable> = object : Parcelable.Creator<Pageable> {
            override fun createFromParcel(parcel: Parcel): Pageable = Pageable(parcel)
            override fun newArray(size: Int): Array<Pageable?> = arrayOfNulls(size)
        }
    }
}
