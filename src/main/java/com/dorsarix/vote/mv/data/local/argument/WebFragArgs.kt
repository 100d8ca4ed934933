package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class WebFragArgs(
    val title: String,
    val url: String,
    val isHtml: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // Written as 1 or 0 and read back with != 0, so any nonzero int gives true.
        parcel.writeInt(if (isHtml) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WebFragArgs> {
        override fun createFromParcel(parcel: Parcel): WebFragArgs {
            return WebFragArgs(
                title = parcel.readString()!!,
                url = parcel.readString()!!,
                isHtml = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WebFragArgs?> {
            return arrayOfNulls(size)
        }
    }
}
