/*
 * Packs a single Long idx into a Parcel and back, so it can travel as a Parcelable argument.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ApprovalSignArgs(
    val idx: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(idx)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalSignArgs> {
        override fun createFromParcel(parcel: Parcel): ApprovalSignArgs {
            // Creates the object from the one long that writeToParcel put in the parcel.
            return ApprovalSignArgs(parcel.readLong())
        }

        override fun newArray(size: Int): Array<ApprovalSignArgs?> {
            return arrayOfNulls(size)
        }
    }
}
