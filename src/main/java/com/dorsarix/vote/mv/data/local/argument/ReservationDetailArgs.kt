/*
 * Wraps a single reservation index as a Parcelable whose parcel content is just that one int.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ReservationDetailArgs(
    val reservationIdx: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservationIdx)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetailArgs> = object : Parcelable.Creator<ReservationDetailArgs> {
            override fun createFromParcel(parcel: Parcel): ReservationDetailArgs {
                // Reads back the one int that writeToParcel wrote. Nothing else is stored in the
                // parcel for this type.
                return ReservationDetailArgs(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReservationDetailArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
