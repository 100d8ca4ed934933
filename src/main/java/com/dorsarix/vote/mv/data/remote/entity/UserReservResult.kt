/*
 * Carries the result of a user reservation request as a Parcelable, writing three longs and then
 * three strings and reading them back in that order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class UserReservResult(
    var idx:Long,
    val reservIdx:Long,
    val reservOptionIdx:Long,
    val status:String,
    val status_txt:String,
    val reservReqType:String
):Parcelable{
    /**
     * The non-null assertions throw NullPointerException if a string slot is null; writeToParcel
     * writes only non-null properties, so a round trip succeeds.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(idx)
        writeLong(reservIdx)
        writeLong(reservOptionIdx)
        writeString(status)
        writeString(status_txt)
        writeString(reservReqType)
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<UserReservResult> = object :Parcelable.Creator<UserReservResult>{
            override fun createFromParcel(source:Parcel):UserReservResult = UserReservResult(source)
            override fun newArray(size:Int): Array<UserReservResult?> = arrayOfNulls(size)
        }
    }
}
