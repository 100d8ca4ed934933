/*
 * Parcelable argument with a list of file paths, a list of file names and a position. Each list is
 * written as its size followed by that many strings, and pos comes last.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class ImageExpandArgs(
    val filePathList: ArrayList<String>,
    val fileNameList: ArrayList<String>,
    val pos: Int
) : Parcelable {
    /**
     * Each size is read first, then exactly that many strings. For two paths the parcel holds 2,
     * path0, path1, and only then the name list's size. If a count does not match, every later
     * read is shifted.
     */
    constructor(parcel: Parcel) : this(
        filePathList = ArrayList<String>().apply { val pathSize = parcel.readInt(); repeat(pathSize) { add(parcel.readString()!!) } },
        fileNameList = ArrayList<String>().apply { val nameSize = parcel.readInt(); repeat(nameSize) { add(parcel.readString()!!) } },
        pos = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.filePathList.size)
        this.filePathList.forEach { parcel.writeString(it) }
        parcel.writeInt(this.fileNameList.size)
        this.fileNameList.forEach { parcel.writeString(it) }
        parcel.writeInt(this.pos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageExpandArgs> {
        override fun createFromParcel(parcel: Parcel): ImageExpandArgs {
            return ImageExpandArgs(parcel)
        }

        override fun newArray(size: Int): Array<ImageExpandArgs?> {
            return arrayOfNulls(size)
        }
    }
}
