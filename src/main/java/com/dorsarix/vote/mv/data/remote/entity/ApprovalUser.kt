/*
 * Holds one approver's entry on an approval document, with the person, their order, approval time,
 * type, status and two confirmation flags, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes each field in a fixed order, and CREATOR must read them back in
 * exactly that order. UserType and UserStatus each write their two strings inline inside the
 * parent's parcel data.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ApprovalUser(
    val approval_document_idx:Long,
    val user_idx: Long,
    val govIdx:Long,
    val user_name: String,
    val user_title: String,
    val orderno : Int,
    val document_approval_time :String,
    var user_type :UserType,
    val user_status :UserStatus,
    val rightDocumentConfirm :Boolean,
    val doneDocumentConfirm :Boolean,
): Post(), Parcelable{
    /**
     * The no-argument form fills ids and order with 0, text fields with empty strings, nested
     * objects with empty pairs and both flags with false.
     */
    constructor() : this(0,0,0,"","",0, "", UserType(),
        UserStatus(),false,false)

    data class UserType(
        var value: String,
        var view_name: String,
    ): Parcelable{
        constructor() : this("","")

        // Writes value and then view_name; createFromParcel reads them in the same order, and
        // because both are non-null Strings the `!!` reads succeed on data written here.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserType> {
            override fun createFromParcel(parcel: Parcel): UserType {
                return UserType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserStatus(
        var value: String,
        var view_name: String,
    ): Parcelable{
        constructor() : this("","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserStatus> {
            override fun createFromParcel(parcel: Parcel): UserStatus {
                return UserStatus(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(approval_document_idx)
        parcel.writeLong(user_idx)
        parcel.writeLong(govIdx)
        parcel.writeString(user_name)
        parcel.writeString(user_title)
        parcel.writeInt(orderno)
        parcel.writeString(document_approval_time)
        // Writes the nested objects inline with no type marker or null flag, so reading must call
        // their concrete creators at the same position.
        user_type.writeToParcel(parcel, 0)
        user_status.writeToParcel(parcel, 0)
        // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (rightDocumentConfirm) 1 else 0)
        parcel.writeInt(if (doneDocumentConfirm) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApprovalUser> {
        override fun createFromParcel(parcel: Parcel): ApprovalUser {
            // Nested types are written inline by writeToParcel, so they are read back through their creators
            return ApprovalUser(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                UserType.CREATOR.createFromParcel(parcel),
                UserStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested length, for example size 3 gives [null,
         * null, null].
         */
        override fun newArray(size: Int): Array<ApprovalUser?> {
            return arrayOfNulls(size)
        }
    }
}
