/*
 * Holds one category's ids, name, counts and flags, and makes it Parcelable so it can be written
 * into and rebuilt from an Android Parcel. writeToParcel and createFromParcel must handle the
 * fields in the same order and with the same types, or values shift into the wrong properties.
 */
package com.dorsarix.vote.mv.data.local.common

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var type : Long,
    var categoryIdx: Long,
    var name: String?,
    var new_Count: Int,
    var isWriteRights: Boolean,
    var authType: Int,
    var specialType: Int,
    var groupIdx: Long,
    var isHeader: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return with(parcel){
                // Reads follow writeToParcel's order exactly, and any nonzero Int comes back as
                // true for the two Boolean fields.
                Category(
                    readLong(),
                    readLong(),
                    readString(),
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readLong(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeLong(type)
            writeLong(categoryIdx)
            writeString(name)
            writeInt(new_Count)
            // Booleans are stored as Int 1 or 0.
            writeInt(if (isWriteRights) 1 else 0)
            writeInt(authType)
            writeInt(specialType)
            writeLong(groupIdx)
            writeInt(if (isHeader) 1 else 0)
        }
    }

}
