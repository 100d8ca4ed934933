/*
 * Carries a mode string and an int type between screens as a Parcelable, written and read field by
 * field.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ApprovalArgs(
    val mode: String,
    val type: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(mode)
        dest?.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalArgs> {
        override fun createFromParcel(parcel: Parcel): ApprovalArgs {
            // A null mode string throws here.
            return ApprovalArgs(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApprovalArgs?> {
            return arrayOfNulls(size)
        }
    }
}
