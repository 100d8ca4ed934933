/*
 * Packs an optional vote signing payload and an optional approval signing payload into a Parcel
 * for passing between screens. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: vote first, then approval.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class CommonSignArgs(
    var voteSignArgs: VoteSignArgs? = null,
    var approvalSignArgs: ApprovalSignArgs? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) VoteSignArgs.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ApprovalSignArgs.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field becomes a lone 0, and a present one becomes 1 followed by its own fields;
        // the constructor's readInt check depends on this flag to decide whether to read a nested
        // object.
        voteSignArgs?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        approvalSignArgs?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonSignArgs> {
        override fun createFromParcel(parcel: Parcel): CommonSignArgs {
            return CommonSignArgs(parcel)
        }

        override fun newArray(size: Int): Array<CommonSignArgs?> {
            return arrayOfNulls(size)
        }
    }

}
