/*
 * A data class with a hand-written Parcelable: the private parcel constructor reads the four
 * fields in writeToParcel's order. downloadPath is the only var.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to a contract or a government document. fileType holds a FileType name;
 * downloadPath may be made absolute by the screen that shows it.
 */
data class FileData(
    val idx: Long,
    var downloadPath: String,
    val uploadName: String,
    val fileType: String
) : Parcelable {

    /**
     * fileType stores one of these names, for example FileType.IMAGE.name, which is "IMAGE".
     */
    enum class FileType { IMAGE, FILE }

    /**
     * Reads in the order writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The Kotlin types keep these strings non-null, which the !! reads in the parcel constructor
     * depend on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idx)
        parcel.writeString(downloadPath)
        parcel.writeString(uploadName)
        parcel.writeString(fileType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileData> = object : Parcelable.Creator<FileData> {
            override fun createFromParcel(parcel: Parcel): FileData = FileData(parcel)
            override fun newArray(size: Int): Array<FileData?> = arrayOfNulls(size)
        }
    }
}
