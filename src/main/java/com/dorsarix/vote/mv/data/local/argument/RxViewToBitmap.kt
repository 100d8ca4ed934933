package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.subjects.PublishSubject

data class RxViewToBitmap (
    var viewId: Int,
    var rxCallback: PublishSubject<ByteArray>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only viewId is written, as an int. The subject cannot be marshalled, so createFromParcel
     * gives the restored object a new subject.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RxViewToBitmap> = object : Parcelable.Creator<RxViewToBitmap> {
            override fun createFromParcel(parcel: Parcel): RxViewToBitmap {
                // The subject is not in the parcel, so a new PublishSubject<ByteArray> is created.
                return RxViewToBitmap(
                    parcel.readInt(),
                    PublishSubject.create<ByteArray>()
                )
            }

            override fun newArray(size: Int): Array<RxViewToBitmap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
