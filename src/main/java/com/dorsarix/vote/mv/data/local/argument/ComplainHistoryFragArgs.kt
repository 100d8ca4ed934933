/*
 * Parcelable argument holding a tab type and a Board, written as the int followed by the Board's
 * own parcel data and read back in the same order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.Board

data class ComplainHistoryFragArgs(
    val tabType: Int,
    val board: Board
): Parcelable {
    /**
     * Board is not nullable here, so a Board is always read after the int; the writer and the
     * reader must keep the int before the Board.
     */
    constructor(parcel: Parcel): this(
        parcel.readInt(),
        Board.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabType)
        board.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplainHistoryFragArgs> {
        override fun createFromParcel(parcel: Parcel): ComplainHistoryFragArgs {
            return ComplainHistoryFragArgs(parcel)
        }

        override fun newArray(size: Int): Array<ComplainHistoryFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
