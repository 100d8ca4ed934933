/*
 * Carries a notification's type and three optional indexes between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order. Each
 * nullable field is written after an int presence flag, so a null comes back as null and not as
 * zero.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class NotificationItem (
    var type: Int,
    var categoryIdx: Long?,
    var categoryType: Int?,
    var boardIdx: Long?
) : Parcelable {
    /**
     * Defaults to type 1 and -1 for each index. These are non-null, so writeToParcel writes
     * presence flag 1 for all three.
     */
    constructor() : this(1, -1, -1, -1)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)

        // Example: categoryIdx = 5 writes 1 and then 5L. A null writes only 0, and the reader then
        // skips the value.
        if (categoryIdx != null) {
            parcel.writeInt(1)
            parcel.writeLong(categoryIdx!!)
        } else {
            parcel.writeInt(0)
        }

        if (categoryType != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryType!!)
        } else {
            parcel.writeInt(0)
        }

        if (boardIdx != null) {
            parcel.writeInt(1)
            parcel.writeLong(boardIdx!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = object : Parcelable.Creator<NotificationItem> {
            override fun createFromParcel(parcel: Parcel): NotificationItem {
                return NotificationItem(
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null
                )
            }

            override fun newArray(size: Int): Array<NotificationItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
