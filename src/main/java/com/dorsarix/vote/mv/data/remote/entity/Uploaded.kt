/*
 * Describes one uploaded file by index, size, name, alignment and URL fields, and can be passed
 * between Android components as a Parcelable.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Uploaded(
    val idx: Long,
    val filesize: Long,
    val filename: String?,
    val imagealign: String?,
    val orgin: String?,
    val replaced: String?,
    val originalurl: String?,
    val thumburl: String?
) : Parcelable {
    /**
     * Reads two longs and then six nullable strings, in exactly the order writeToParcel writes
     * them; reordering either side shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(idx)
        writeLong(filesize)
        writeString(filename)
        writeString(imagealign)
        writeString(orgin)
        writeString(replaced)
        writeString(originalurl)
        writeString(thumburl)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android looks up by name when it
         * recreates the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Uploaded> = object : Parcelable.Creator<Uploaded> {
            override fun createFromParcel(source: Parcel): Uploaded = Uploaded(source)
            override fun newArray(size: Int): Array<Uploaded?> = arrayOfNulls(size)
        }
    }
}
