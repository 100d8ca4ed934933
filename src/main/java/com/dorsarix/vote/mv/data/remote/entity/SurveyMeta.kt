/*
 * Carries a survey's index, status, title and join flag through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must keep the same four-field order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class SurveyMeta (
    var idx : Long,
    val status: String,
    val title : String ,
    val join : Boolean
    ) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.also {
            it.writeLong(idx)
            it.writeString(status)
            it.writeString(title)
            // join is stored as 1 or 0; on read, any nonzero int becomes true, and both strings
            // are asserted non-null with !!.
            it.writeInt(if (join) 1 else 0)

        }
    }
    companion object CREATOR : Parcelable.Creator<SurveyMeta> {
        override fun createFromParcel(parcel: Parcel): SurveyMeta {
            parcel.run {
                return SurveyMeta(
                        idx = readLong(),
                        status = readString()!!,
                        title = readString()!!,
                        join = if (readInt() != 0) true else false
                )
            }
        }

        override fun newArray(size: Int): Array<SurveyMeta?> = arrayOfNulls(size)
    }
}
