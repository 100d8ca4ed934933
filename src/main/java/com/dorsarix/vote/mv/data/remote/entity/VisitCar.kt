/*
 * Holds one visiting car record and lets Android pass it in a Parcel. writeToParcel writes the
 * Long id and then the six strings in declaration order. CREATOR rebuilds the record through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitCar(
    var idx: Long,
    var car_number: String,
    var state: String,
    var start_date:String,
    var end_date:String,
    var dong:String,
    var ho:String
): Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel carries no field names.
     * Each !! throws NullPointerException if a string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
        parcel.writeString(car_number)
        parcel.writeString(state)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(dong)
        parcel.writeString(ho)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitCar> {
        override fun createFromParcel(parcel: Parcel): VisitCar {
            return VisitCar(parcel)
        }

        override fun newArray(size: Int): Array<VisitCar?> {
            return arrayOfNulls(size)
        }
    }
}
