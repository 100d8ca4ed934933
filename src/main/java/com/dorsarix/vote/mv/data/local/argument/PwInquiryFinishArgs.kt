/*
 * Packs a name, birthdate, phone and certNum into a Parcel as four strings, and rebuilds the
 * object from them in that same order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class PwInquiryFinishArgs(
    var name: String,
    var birthdate: String,
    var phone: String,
    var certNum: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name is written before birthdate, the opposite of PwInquiryAuthArgs. The CREATOR below must
     * read the fields in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(birthdate)
        parcel.writeString(phone)
        parcel.writeString(certNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PwInquiryFinishArgs> = object : Parcelable.Creator<PwInquiryFinishArgs> {
            override fun createFromParcel(parcel: Parcel): PwInquiryFinishArgs {
                return PwInquiryFinishArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PwInquiryFinishArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
