/*
 * Carries board index, board type and an optional ReportBoard as a Parcelable; an int flag lets a
 * missing ReportBoard come back as null.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.ReportBoard
import com.dorsarix.vote.mv.util.parcelableCreator

data class BoardDetailFragArgs(
    val boardIdx: Long,
    val boardType: Int,
    val reportBoard: ReportBoard?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order is boardIdx, boardType, flag, then ReportBoard fields; createFromParcel must read
        // in the same order.
        dest?.writeLong(boardIdx)
        dest?.writeInt(boardType)
        // 1 marks a present reportBoard, 0 marks null
        reportBoard?.let {
            dest?.writeInt(1)
            // ReportBoard's fields follow the flag inline, with no class name written.
            it.writeToParcel(dest, 0)
        } ?:run {
            dest?.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BoardDetailFragArgs> {
        override fun createFromParcel(parcel: Parcel): BoardDetailFragArgs {
            // A nonzero flag means ReportBoard data follows and is rebuilt via parcelableCreator;
            // zero gives null.
            return BoardDetailFragArgs(
                parcel.readLong(),
                parcel.readInt(),
                (if (parcel.readInt() != 0) parcelableCreator<ReportBoard>().createFromParcel(parcel) else null)
            )
        }

        override fun newArray(size: Int): Array<BoardDetailFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
