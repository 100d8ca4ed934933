/*
 * Carries one moved-history record, made of four strings and a Long, through a Parcel.
 * writeToParcel and the CREATOR companion must keep the same field order, because a Parcel holds
 * values by position, not by name.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HistoryMoved(
    var car_number: String,
    val car_type: String,
    val reg_name: String,
    val moved_status: String,
    val moved_date: Long
): Parcelable {
    companion object CREATOR: Parcelable.Creator<HistoryMoved> {
        override fun createFromParcel(parcel: Parcel): HistoryMoved {
            // The !! turns each nullable readString() result into a non-null field. It throws if
            // the Parcel holds a null at that position.
            return HistoryMoved(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<HistoryMoved?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(car_number)
        parcel.writeString(car_type)
        parcel.writeString(reg_name)
        parcel.writeString(moved_status)
        parcel.writeLong(moved_date)

    }
}
