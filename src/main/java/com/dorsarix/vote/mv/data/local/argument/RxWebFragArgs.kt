package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.Constant.RxWebType
import io.reactivex.subjects.PublishSubject

data class RxWebFragArgs(var title :String,
                         var pci_starturl :String,
                         var pci_startparams :String,
                         var pci_tid :String,
                         var pci_backurl :String,
                         var pci_returnschema :String,
                         var pci_sender :String,

                         val webType: RxWebType,
                         var rxCallback: PublishSubject<RxResWeb>):Parcelable{

    /**
     * No-arg form gives empty strings, the NORMAL type and a fresh subject, so each call gets its
     * own callback stream.
     */
    constructor() : this(
        "", "", "", "",
        "", "", "",
        RxWebType.NORMAL, PublishSubject.create()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(pci_starturl)
        parcel.writeString(pci_startparams)
        parcel.writeString(pci_tid)
        parcel.writeString(pci_backurl)
        parcel.writeString(pci_returnschema)
        parcel.writeString(pci_sender)
        // The type travels by constant name and is read back with valueOf, so renaming an
        // RxWebType constant breaks reading parcels written under the old name.
        parcel.writeString(webType.name)
        // The callback subject cannot be marshalled; a fresh one is created when read back.
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RxWebFragArgs> {
        /**
         * Reads must follow the exact write order above: seven strings, then the type name; the
         * callback is a fresh subject. Each string is asserted non-null, matching the non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): RxWebFragArgs {
            return RxWebFragArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                RxWebType.valueOf(parcel.readString()!!),
                PublishSubject.create()
            )
        }

        override fun newArray(size: Int): Array<RxWebFragArgs?> {
            return arrayOfNulls(size)
        }
    }

}
