/*
 * Passes a mode string and an int type as a Parcelable, written and read back in that order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

/**
 * 방문 차량 ( Visit car Screen 에 넘길 정보 )
 */
data class VisitCarArgs(val mode:String,
                        val type:Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitCarArgs> {
        override fun createFromParcel(parcel: Parcel): VisitCarArgs {
            // The mode property is non-null, so readString is asserted with !!, and a parcel
            // lacking the string would throw here.
            return VisitCarArgs(parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<VisitCarArgs?> {
            return arrayOfNulls(size)
        }
    }

}
