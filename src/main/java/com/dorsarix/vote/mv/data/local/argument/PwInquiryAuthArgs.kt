/*
 * Packs a birthdate, a name and a sex into a Parcel as three strings, and rebuilds the object from
 * them in the same order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class PwInquiryAuthArgs(
    var birthdate: String,
    var name: String,
    var sex: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthdate)
        parcel.writeString(name)
        parcel.writeString(sex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PwInquiryAuthArgs> = object : Parcelable.Creator<PwInquiryAuthArgs> {
            // The reads follow the write order birthdate, name, sex. Any null string read back
            // throws at the !! assertion.
            override fun createFromParcel(parcel: Parcel): PwInquiryAuthArgs {
                return PwInquiryAuthArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PwInquiryAuthArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
