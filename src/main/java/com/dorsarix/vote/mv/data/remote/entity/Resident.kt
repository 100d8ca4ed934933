/*
 * Carries one resident's record (ids, name, dong and ho, counts, membership, ballot and owner
 * flags, phone and contact) and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle all thirteen fields in the same order, because a Parcel
 * stores only values and no field names.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Resident (
    var idx : Long,
    var user_idx : Long ,
    var name : String ,
    var dong : String,
    var ho : String,
    var strDongOrHo : String ,
    var nCount: Int ,
    var strCount: String,
    var isJoinedUser: Boolean,
    var hasBallot: Boolean,
    var isOwner: Boolean,
    var phone: String,
    var contact: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.also {
            it.writeLong(idx)
            it.writeLong(user_idx)
            // Strings are written with no presence flag of their own, and the reader asserts each
            // string it reads back non-null with !!.
            it.writeString(name)
            it.writeString(dong)
            it.writeString(ho)
            it.writeString(strDongOrHo)
            it.writeInt(nCount)
            it.writeString(strCount)
            // Booleans go out as ints, 1 for true and 0 for false; on read, any nonzero int
            // becomes true.
            it.writeInt(if (isJoinedUser) 1 else 0)
            it.writeInt(if (hasBallot) 1 else 0)
            it.writeInt(if (isOwner) 1 else 0)
            it.writeString(phone)
            it.writeString(contact)
        }
    }

    companion object CREATOR : Parcelable.Creator<Resident> {
        override fun createFromParcel(parcel: Parcel): Resident {
            parcel.run {
                // The named arguments list the fields in exactly the write order, and Kotlin
                // evaluates arguments left to right, so each read takes the next value in the
                // parcel.
                return Resident(
                    idx = readLong(),
                    user_idx = readLong(),
                    name = readString()!!,
                    dong = readString()!!,
                    ho = readString()!!,
                    strDongOrHo = readString()!!,
                    nCount = readInt(),
                    strCount = readString()!!,
                    isJoinedUser = if (readInt() != 0) true else false,
                    hasBallot = if (readInt() != 0) true else false,
                    isOwner = if (readInt() != 0) true else false,
                    phone = readString()!!,
                    contact = readString()!!,
                )
            }
        }

        /**
         * Lets Android allocate Resident arrays, filled with nulls, when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Resident?> = arrayOfNulls(size)
    }
}
