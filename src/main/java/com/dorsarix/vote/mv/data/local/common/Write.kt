/*
 * Holds an optional attached file, a text content string and an integer status, and makes them
 * Parcelable so they can be passed through a Parcel. writeToParcel writes a presence flag, then
 * the file if there is one, then content, then status. The Parcel constructor reads the same
 * fields in the same order, so the two must change together.
 */
package com.dorsarix.vote.mv.data.local.common

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.File

data class Write(
        var file: File?,
        var content: String,
        var status: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) File.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 flag tells the constructor whether a File follows, so a null file costs one
        // int and is rebuilt as null.
        if (file != null) {
            parcel.writeInt(1)
            file?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Write> {
        override fun createFromParcel(parcel: Parcel): Write {
            return Write(parcel)
        }

        override fun newArray(size: Int): Array<Write?> {
            return arrayOfNulls(size)
        }
    }

}
