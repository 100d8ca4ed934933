/*
 * Wraps a single max_parking_day count so it can travel in a Parcel. writeToParcel stores it as
 * one int, and CREATOR rebuilds it through the Parcel constructor, which reads that int back.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitCarIntro(
    var max_parking_day: Int
): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(max_parking_day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitCarIntro> {
        override fun createFromParcel(parcel: Parcel): VisitCarIntro {
            return VisitCarIntro(parcel)
        }

        override fun newArray(size: Int): Array<VisitCarIntro?> {
            return arrayOfNulls(size)
        }
    }
}
