/*
 * Carries one Long idx as a Parcelable that is written and read back as a single long.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ApprovalDetailFragArgs(
    val idx: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(idx)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalDetailFragArgs> {
        override fun createFromParcel(parcel: Parcel): ApprovalDetailFragArgs {
            // Any added field must be read here in the order writeToParcel writes it.
            return ApprovalDetailFragArgs(parcel.readLong())
        }

        override fun newArray(size: Int): Array<ApprovalDetailFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
