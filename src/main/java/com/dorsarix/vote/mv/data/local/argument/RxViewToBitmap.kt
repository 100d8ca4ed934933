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
     * viewId goes first as an int, then the subject through writeValue. createFromParcel reads
     * them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
        parcel.writeValue(rxCallback)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RxViewToBitmap> = object : Parcelable.Creator<RxViewToBitmap> {
            override fun createFromParcel(parcel: Parcel): RxViewToBitmap {
                // readValue uses PublishSubject's class loader, and the result is cast unchecked
                // to PublishSubject<ByteArray>. The element type is not verified at runtime.
                return RxViewToBitmap(
                    parcel.readInt(),
                    parcel.readValue(PublishSubject::class.java.classLoader) as PublishSubject<ByteArray>
                )
            }

            override fun newArray(size: Int): Array<RxViewToBitmap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
