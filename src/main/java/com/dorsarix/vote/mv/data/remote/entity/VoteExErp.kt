/*
 * Holds an identifier, nullable name, relation, dong, ho and birthday strings, two counts and
 * several flags as a Parcelable, so Android can pass it between components; writeToParcel flattens
 * the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel constructor,
 * which must read them back in that same order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class VoteExErp(
    var idx: Long = 0L,
    var name: String? = null,
    var relations: String? = null,
    var existPollBook: Boolean = false,
    var xperpUserCount: Int = 0,
    var xperpOwnerCount: Int = 0,
    var dong: String? = null,
    var ho: String? = null,
    var householderResident: Boolean = false,
    var livingOwner: Boolean = false,
    var notLivingOwner: Boolean = false,
    var adult: Boolean = false,
    var birthday: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; each Boolean arrives as an Int,
     * so any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt(), parcel.readInt(),
        parcel.readString(), parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0, parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
        // writeString accepts null and readString returns it as null, so the nullable String
        // fields keep their null value across the round trip.
        parcel.writeString(name)
        parcel.writeString(relations)
        // Booleans are stored as Int 1 or 0, matching the nonzero test in the Parcel constructor.
        parcel.writeInt(if(existPollBook) 1 else 0)
        parcel.writeInt(xperpUserCount)
        parcel.writeInt(xperpOwnerCount)
        parcel.writeString(dong)
        parcel.writeString(ho)
        parcel.writeInt(if(householderResident) 1 else 0)
        parcel.writeInt(if(livingOwner) 1 else 0)
        parcel.writeInt(if(notLivingOwner) 1 else 0)
        parcel.writeInt(if(adult) 1 else 0)
        parcel.writeString(birthday)
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<VoteExErp> {
        override fun createFromParcel(parcel: Parcel): VoteExErp {
            return VoteExErp(parcel)
        }

        override fun newArray(size: Int): Array<VoteExErp?> {
            return arrayOfNulls(size)
        }
    }

}
