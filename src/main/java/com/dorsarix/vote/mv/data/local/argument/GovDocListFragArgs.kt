/*
 * Parcelable argument that carries a single title string between screens.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class GovDocListFragArgs(
    val title: String
) : Parcelable {
    /**
     * readString returns a nullable value; the !! makes the constructor throw NullPointerException
     * rather than build an object with a null title, which the non-null type forbids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GovDocListFragArgs> {
        override fun createFromParcel(parcel: Parcel): GovDocListFragArgs {
            return GovDocListFragArgs(parcel)
        }

        override fun newArray(size: Int): Array<GovDocListFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
