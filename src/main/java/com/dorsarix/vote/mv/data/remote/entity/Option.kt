/*
 * Parcels by hand in a fixed order: idx, then title, then a presence flag followed by the list of
 * bookings. The participant count and the two screen flags follow, the flags as 0 or 1 ints, so
 * the selection state survives parcelling.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One bookable option of a reservation. userReservResults holds the bookings already made on it;
 * isSelected and isMyReservation are kept by the options sheet.
 */
data class Option(
    val idx: Long,
    val title: String?,
    val userReservResults: ArrayList<UserReservResult>?,
    val participant_count: Int = 0,
    var isSelected: Boolean = false,
    var isMyReservation: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; the list carries a presence flag first.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        if (source.readInt() != 0) source.createTypedArrayList(UserReservResult.CREATOR) else null,
        source.readInt(),
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(idx)
        writeString(title)
        // Example: a null list writes 0 and nothing more, while an empty list writes 1 and then
        // the length 0, so null and empty stay distinct.
        writeInt(if (userReservResults == null) 0 else 1)
        userReservResults?.let { writeTypedList(it) }
        // The default of 0 applies only on Kotlin construction; the parcel always supplies a
        // value.
        writeInt(participant_count)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isMyReservation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(source: Parcel): Option = Option(source)
            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }
}
