/*
 * Holds a contract record together with its date block, price lines and attached file entries, and
 * flattens it to and from an Android Parcel. The stream has one fixed order: five strings, the
 * four ContractDate fields, a count followed by that many ContractPrice entries, then a count
 * followed by that many FileData entries. The nested types parcel their own fields, and Contract
 * calls into them at the matching point of its stream, so any field change must be mirrored in
 * both writeToParcel and the parcel constructor.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Contract(
    val targetName: String,
    val viewStatus: String,
    val contractType: String,
    val contractForm: String,
    val name: String,
    var contractDate: ContractDate,
    var contractPriceList: ArrayList<ContractPrice>,
    var fileDataList: ArrayList<FileData>
) : Post(), Parcelable {
    /**
     * The no-argument form sets every string to empty text and leaves both lists empty, with a
     * ContractDate whose four values are all empty strings.
     */
    constructor():this("","","","","",ContractDate("","","",""), ArrayList<ContractPrice>(), ArrayList<FileData>())
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! on each string means
     * a null read at that slot fails with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ContractDate.CREATOR.createFromParcel(parcel),
        ArrayList<ContractPrice>().apply {
            // The leading int is the element count written by writeToParcel, and the loop counts
            // it down to zero. For example, a stored 2 reads two ContractPrice entries and then
            // stops.
            var readInt = parcel.readInt()
            while (readInt != 0)
            {
                add(ContractPrice.CREATOR.createFromParcel(parcel))
                readInt--
            }
        },

        ArrayList<FileData>().apply {
            var readInt = parcel.readInt()
            while (readInt != 0)
            {
                add(FileData.CREATOR.createFromParcel(parcel))
                readInt--
            }
        }
    ) {

    }


    /**
     * Each list's size is written before its items so the reader knows how many nested records to
     * consume. Nested objects are written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetName)
        parcel.writeString(viewStatus)
        parcel.writeString(contractType)
        parcel.writeString(contractForm)
        parcel.writeString(name)
        contractDate.writeToParcel(parcel, 0)

        parcel.writeInt(contractPriceList.size)
        contractPriceList.forEach{
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(fileDataList.size)
        fileDataList.forEach{
            it.writeToParcel(parcel, 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<Contract> {
        override fun createFromParcel(parcel: Parcel): Contract {
            return Contract(parcel)
        }

        override fun newArray(size: Int): Array<Contract?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * termDate is the only field read without !!, so a null written for it comes back as null
     * instead of failing.
     */
    data class ContractDate(var startDate : String, var endDate : String, var termDate : String?, var contractDateType : String) : Parcelable {


        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(), // 만료기한
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeString(termDate)
            parcel.writeString(contractDateType)
        }

        companion object CREATOR : Parcelable.Creator<ContractDate> {
            override fun createFromParcel(parcel: Parcel): ContractDate {
                return ContractDate(parcel)
            }

            override fun newArray(size: Int): Array<ContractDate?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ContractPrice(
        var content : String,
        var supplyPrice : Long, // 공급가액
        var taxPrice : Long, // 세액
        var paymentType : String,
        var payType : String,

    ) : Parcelable {


        constructor() : this(
            "",
            0L,
            0L,
            "",
            ""
        ) {
        }


        /**
         * The two longs are read between the strings, in the same slots where writeToParcel places
         * them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeLong(supplyPrice)
            parcel.writeLong(taxPrice)
            parcel.writeString(paymentType)
            parcel.writeString(payType)
        }

        companion object CREATOR : Parcelable.Creator<ContractPrice> {
            override fun createFromParcel(parcel: Parcel): ContractPrice {
                return ContractPrice(parcel)
            }

            override fun newArray(size: Int): Array<ContractPrice?> {
                return arrayOfNulls(size)
            }
        }

    }
}
