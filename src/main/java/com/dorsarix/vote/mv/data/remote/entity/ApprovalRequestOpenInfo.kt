/*
 * Holds one approval request's opening info, with an optional user type and status, and moves it
 * between Android components as a Parcel. writeToParcel and createFromParcel must handle fields in
 * exactly the same order. The nested UserType and UserStatus are written inline behind a 1 or 0
 * presence flag, which createFromParcel checks before reading them.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ApprovalRequestOpenInfo(
    var idx: Long,
    var approval_document_idx: Long,
    var user_idx : Long,
    var gov_idx: Long,
    var gov_title: String,
    var gov_dept: String,
    var user_name: String,
    var user_title: String,
    var document_approval_time : String,
    var cretime : String,
    var user_type : UserType? = null,
    var user_status : UserStatus? = null
) : Parcelable {

    /**
     * No-arg constructor: ids default to -1, strings to empty, and type and status to entries with
     * empty value and view_name rather than null.
     */
    constructor() : this(-1,-1,-1,-1, "", "", "", "", "", "", UserType("",""), UserStatus("",""))

    data class UserType(
        val value : String,
        val view_name : String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<UserType>{
            override fun createFromParcel(parcel: Parcel): UserType {
                // A null string in the parcel makes the !! throw NullPointerException.
                return UserType(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserStatus(
        val value : String,
        val view_name : String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<UserStatus>{
            override fun createFromParcel(parcel: Parcel): UserStatus {
                // Same layout as UserType: value, then view_name.
                return UserStatus(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeLong(idx)
            writeLong(approval_document_idx)
            writeLong(user_idx)
            writeLong(gov_idx)
            writeString(gov_title)
            writeString(gov_dept)
            writeString(user_name)
            writeString(user_title)
            writeString(document_approval_time)
            writeString(cretime)
            // Writes 1 before the nested object, or 0 alone, so the reader knows whether to read
            // it; e.g. a null user_type adds only the Int 0.
            if(user_type != null){
                parcel.writeInt(1)
                user_type!!.writeToParcel(parcel,0)
            }else{
                parcel.writeInt(0)
            }

            // Same flag scheme as user_type, and written after it to match the read order.
            if(user_status != null){
                parcel.writeInt(1)
                user_status!!.writeToParcel(parcel,0)
            }else{
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ApprovalRequestOpenInfo>{
        override fun createFromParcel(parcel: Parcel): ApprovalRequestOpenInfo {
            // Reads four Longs, six Strings, then a flag for each nested object; a nonzero flag
            // reads UserType or UserStatus, and zero yields null. Any null string throws via !!.
            return ApprovalRequestOpenInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) UserType.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) UserStatus.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ApprovalRequestOpenInfo?> {
            return arrayOfNulls(size)
        }

    }

}
