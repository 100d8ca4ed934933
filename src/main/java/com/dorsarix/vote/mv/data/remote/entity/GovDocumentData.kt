/*
 * Holds one page of GovDocument items, with a Pageable and a last flag, and moves it through a
 * Parcel. writeToParcel writes the item count, then each item, then the Pageable, then last as an
 * int, and CREATOR reads them back in that same order.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.util.parcelableCreator

data class GovDocumentData(var content: ArrayList<GovDocument>, var pageable: Pageable, var last: Boolean): Parcelable {
    companion object {
        /**
         * Builds an empty page: no items, a Pageable made from -1 and false, and last set to
         * false.
         */
        fun getInstance(): GovDocumentData {
            val content: ArrayList<GovDocument> = arrayListOf()
            val pageable = Pageable(-1, false)

            return GovDocumentData(content, pageable, false)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GovDocumentData> {
            override fun createFromParcel(parcel: Parcel): GovDocumentData {
                // The leading count tells the loop how many GovDocument records to read before the
                // Pageable fields begin. With 0 the list stays empty.
                val size = parcel.readInt()
                val buff: ArrayList<GovDocument> = arrayListOf()

                var cnt = size

                while(cnt != 0) {
                    buff.add(parcelableCreator<GovDocument>().createFromParcel(parcel))
                    cnt--
                }

                val pageable = Pageable.CREATOR.createFromParcel(parcel)
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                val last = parcel.readInt() != 0

                return GovDocumentData(buff, pageable, last)
            }

            override fun newArray(size: Int): Array<GovDocumentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(content.size)

        for (data in content) {
            data.writeToParcel(parcel, 0)
        }

        pageable.writeToParcel(parcel, 0)
        parcel.writeInt(if(last) 1 else 0)
    }
}
