/*
 * A Parcelable pair of nullable counts. writeToParcel and CREATOR must keep the same order:
 * car_count, then sedae_count. Each count is written as a flag int, followed by a long only when
 * the count is present.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * How many households (sedae_count) have car_count resident cars registered.
 */
data class RegisteredCarInfo(
    val car_count: Long?,
    val sedae_count: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisteredCarInfo> {
        // Each value is preceded by a presence flag, 0 meaning null.
        override fun createFromParcel(parcel: Parcel): RegisteredCarInfo {
            return RegisteredCarInfo(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null)
        }

        override fun newArray(size: Int): Array<RegisteredCarInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null count writes only its 0 flag, so (3, null) is written as 1, 3L, 0 and read back as
     * (3, null).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (car_count == null) 0 else 1)
        car_count?.let { parcel.writeLong(it) }
        parcel.writeInt(if (sedae_count == null) 0 else 1)
        sedae_count?.let { parcel.writeLong(it) }
    }
}
