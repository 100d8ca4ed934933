/*
 * Carries a single total count through an Android Parcel, writing and reading one Int in the same
 * order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A totalCount of -1 is the default when no count is given.
 */
data class ApprovalMeta(
    val totalCount : Int = -1
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ApprovalMeta>{
        override fun createFromParcel(parcel: Parcel): ApprovalMeta {
            return ApprovalMeta(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ApprovalMeta?> {
            return arrayOfNulls(size)
        }
    }
}
