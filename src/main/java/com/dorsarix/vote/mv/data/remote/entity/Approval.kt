/*
 * Approval is a Parcelable record of an approval document, built on Post, so it can pass through a
 * Parcel together with its nested value/view-name pairs, delete history, approval users and
 * attached files. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so any field that is added, removed or moved must change in
 * both places. Nullable nested objects and the user list are preceded by an int presence flag, and
 * each list carries its size before its elements. The nested classes follow the same write/read
 * pattern for their string fields.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Approval(
    val aptIdx : Long,
    val userIdx : Long,
    val user_title: String,
    val user_name: String,
    val category_type: CategoryType?,
    val document_retention_period_year: Int,
    val document_number: String?,
    var approval_due_date: String?,
    val document_status: DocumentStatus,
    val document_request_status: DocumentRequestStatus,
    val document_delete_history: DocumentDeleteHistory?,
    val cretime: String,
    val modtime: String,
    val rightDocumentConfirm: Boolean,
    val approval_user_list: ArrayList<ApprovalUser>?,
    val attach_files: ArrayList<File>


) : Post(), Parcelable {


    /**
     * Fills every field with zero, an empty string, false or an empty instance; the nullable
     * fields get non-null empty values, so a default Approval writes presence flag 1 for category,
     * delete history and user list.
     */
    constructor() : this(
        0,0,"","",
        CategoryType(),
        0,"",
        "",
        DocumentStatus(),DocumentRequestStatus(),
        DocumentDeleteHistory(),
        "","",false, ArrayList<ApprovalUser>(), ArrayList<File>(),
    )

    /**
     * The order of writes here is the wire format CREATOR reads below; one misplaced field shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(aptIdx)
        parcel.writeLong(userIdx)
        parcel.writeString(user_title)
        parcel.writeString(user_name)
        // The presence flag is 1 or 0 so the reader knows whether a CategoryType follows; when it
        // is null, nothing else is written for it.
        parcel.writeInt(if (category_type != null) 1 else 0)
        category_type?.writeToParcel(parcel, 0)
        parcel.writeInt(document_retention_period_year)
        // document_number and approval_due_date are nullable but go through writeString, which
        // accepts null, so they need no flag.
        parcel.writeString(document_number)
        parcel.writeString(approval_due_date)
        // DocumentStatus and DocumentRequestStatus are non-null, so they are written directly with
        // no presence flag.
        document_status.writeToParcel(parcel,0)
        document_request_status.writeToParcel(parcel,0)
        parcel.writeInt(if (document_delete_history != null) 1 else 0)
        document_delete_history?.writeToParcel(parcel,0)
        parcel.writeString(cretime)
        parcel.writeString(modtime)
        // The boolean is stored as int 1 or 0, and the reader turns any non-zero value back into
        // true.
        parcel.writeInt(if (rightDocumentConfirm) 1 else 0)

        // Write approval_user_list
        parcel.writeInt(if (approval_user_list != null) 1 else 0)
        // The layout is flag, then size, then elements: a null list writes only 0, an empty list
        // writes 1, 0, and a list of two users writes 1, 2 followed by each user's fields.
        approval_user_list?.let {
            parcel.writeInt(it.size)
            it.forEach { approvalUser ->
                approvalUser.writeToParcel(parcel, 0)
            }
        }

        // Write attach_files
        parcel.writeInt(attach_files.size)
        // attach_files is non-null, so only its size comes before the elements; an empty list
        // writes just 0.
        attach_files.forEach { file ->
            file.writeToParcel(parcel, 0)
        }
    }


    /**
     * Holds a value paired with a view_name, serialized as two strings in that order.
     */
    data class CategoryType(
        var value: String,
        var view_name: String,
    ): Parcelable {
        constructor(): this("","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryType> {
            override fun createFromParcel(parcel: Parcel): CategoryType {
                // The writer only ever holds non-null strings here, so the !! asserts hold for
                // parcels it produced; a null string at this point throws.
                return CategoryType(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CategoryType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DocumentStatus(
        var value: String,
        var view_name: String,
    ): Parcelable {
        constructor(): this("","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentStatus> {
            override fun createFromParcel(parcel: Parcel): DocumentStatus {
                return DocumentStatus(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DocumentRequestStatus(
        var value: String,
        var view_name: String,
    ): Parcelable {
        constructor(): this("","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(view_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentRequestStatus> {
            override fun createFromParcel(parcel: Parcel): DocumentRequestStatus {
                return DocumentRequestStatus(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentRequestStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Deletion record whose four strings are written and read in the order userName, reason,
     * delete_time, user_title.
     */
    data class DocumentDeleteHistory(
        var userName: String,
        var reason: String,
        var delete_time: String,
        var user_title: String,
    ): Parcelable {
        constructor(): this("","","","")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userName)
            parcel.writeString(reason)
            parcel.writeString(delete_time)
            parcel.writeString(user_title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentDeleteHistory> {
            override fun createFromParcel(parcel: Parcel): DocumentDeleteHistory {
                return DocumentDeleteHistory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DocumentDeleteHistory?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<Approval> {
        override fun createFromParcel(parcel: Parcel): Approval {
            // The reads follow writeToParcel's order exactly, and Kotlin evaluates the arguments
            // left to right, which keeps them aligned. Each nullable nested object is read only
            // when its preceding flag is non-zero.
            return Approval(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CategoryType.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                DocumentStatus.CREATOR.createFromParcel(parcel),
                DocumentRequestStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) DocumentDeleteHistory.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                // Read approval_user_list
                if (parcel.readInt() != 0) {
                    // The size is read only after a non-zero flag, matching the flag-then-size
                    // layout; for example, flag 1 and size 2 consume two ApprovalUser records.
                    val size = parcel.readInt()
                    ArrayList<ApprovalUser>().apply {
                        for (i in 0 until size) {
                            add(ApprovalUser.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                // Read attach_files
                parcel.readInt().let { attachFilesSize ->
                    ArrayList<File>().apply {
                        // No flag comes before attach_files, so the int just read is the element
                        // count and the resulting list is never null; a count of 0 gives an empty
                        // list.
                        for (i in 0 until attachFilesSize) {
                            add(File.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Approval?> {
            return arrayOfNulls(size)
        }
    }


}
