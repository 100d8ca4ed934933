/*
 * Parcelable argument carrying one notice idx as a long, read and written with readLong and
 * writeLong.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class NoticeDetailArgs(
    val idx: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android calls createFromParcel to rebuild the argument from the same single long, and calls
     * newArray for typed arrays of nullable elements.
     */
    companion object CREATOR : Parcelable.Creator<NoticeDetailArgs> {
        override fun createFromParcel(parcel: Parcel): NoticeDetailArgs {
            return NoticeDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<NoticeDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
