/*
 * Holds one reservation's details and lets Android pass them between components as a Parcel. The
 * top-level class writes its plain fields, then has the nested ReservationDetailMeta, Option, File
 * and ReservResult objects write themselves into the same parcel. Lists are stored as a count
 * followed by that many items. The Creator reads everything back in exactly the write order, so
 * any field added, removed or reordered must change writeToParcel and createFromParcel together.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor's parameter order matches the parcel order, so createFromParcel can pass each
 * value straight through positionally.
 */
data class ReservationDetail(
    var idx: Int,
    val title: String,
    val content: String,
    val startdate: String,
    val enddate: String,
    val capacity: Int,
    val type: String,
    val reserv_available: Boolean,
    val type_txt: String,
    val status: String,
    val status_txt:String,
    val participant_type_txt:String,
    val reserv_available_txt:String,
    val metadata: ReservationDetailMeta,
    val reservOptionList: ArrayList<Option>,
    val files: ArrayList<File>,
    val reservResult: ReservResult,
    val reservResults:ArrayList<ReservResult>,
    val participant_type: String
):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReservationDetail> = Creator()
    }

    data class ReservationDetailMeta(
        val reserv_available: Boolean,
        val message: String,
        val code: Int,
        val reservOptionIdx: Int
    ):Parcelable {
        /**
         * Reads the four values in the order writeToParcel writes them; any nonzero int becomes
         * true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel here stores the Boolean as an int, 1 or 0, and the reader treats any nonzero
            // value as true.
            parcel.writeInt(if (reserv_available) 1 else 0)
            parcel.writeString(message)
            parcel.writeInt(code)
            parcel.writeInt(reservOptionIdx)
        }

        override fun describeContents(): Int {
            // Zero means the parcel carries no file descriptors.
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReservationDetailMeta> = Creator()
        }

        class Creator : Parcelable.Creator<ReservationDetailMeta> {
            override fun createFromParcel(parcel: Parcel) = ReservationDetailMeta(parcel)
            override fun newArray(size: Int): Array<ReservationDetailMeta?> = arrayOfNulls(size)
        }
    }

    data class ReservResult(
            val idx: Int,
            val reservIdx: Long,
            val reservOptionIdx: Long,
            val status: String,
            val statusTxt: String,
            val dong: String,
            val ho: String,
            val name: String,
            val phone: String,
            val regdate: String,
            val moddate: String
    ) : Parcelable {
        /**
         * Mirrors writeToParcel below: one int, two longs, then eight strings. Each string is
         * asserted non-null, so a null written for any of them throws on read.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(idx)
            parcel.writeLong(reservIdx)
            parcel.writeLong(reservOptionIdx)
            parcel.writeString(status)
            parcel.writeString(statusTxt)
            parcel.writeString(dong)
            parcel.writeString(ho)
            parcel.writeString(name)
            parcel.writeString(phone)
            parcel.writeString(regdate)
            parcel.writeString(moddate)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReservResult> = Creator()
        }

        class Creator : Parcelable.Creator<ReservResult> {
            override fun createFromParcel(parcel: Parcel) = ReservResult(parcel)
            override fun newArray(size: Int): Array<ReservResult?> = arrayOfNulls(size)
        }
    }
    /**
     * Writes in the same sequence that Creator.createFromParcel reads, e.g. reserv_available is
     * the eighth value in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idx)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeInt(capacity)
        parcel.writeString(type)
        parcel.writeInt(if (reserv_available) 1 else 0)
        parcel.writeString(type_txt)
        parcel.writeString(status)
        parcel.writeString(status_txt)
        parcel.writeString(participant_type_txt)
        parcel.writeString(reserv_available_txt)
        // Nested objects are written inline with writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must call the matching CREATOR directly.
        metadata.writeToParcel(parcel, 0)
        // Writing the size first lets the reader know how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(reservOptionList.size)
        reservOptionList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(files.size)
        files.forEach {
            it.writeToParcel(parcel, 0)
        }
        // The single reservResult is always written in full, between the files list and the
        // reservResults list.
        reservResult.writeToParcel(parcel, 0)
        parcel.writeInt(reservResults.size)
        reservResults.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(participant_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<ReservationDetail> {
        /**
         * Each argument consumes the next value from the parcel, so this argument order is the
         * parcel layout.
         */
        override fun createFromParcel(parcel: Parcel): ReservationDetail {
            return ReservationDetail(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ReservationDetailMeta.CREATOR.createFromParcel(parcel),
                // each list is stored as its size followed by that many items
                parcel.readInt().let { size ->
                    ArrayList<Option>(size).apply {
                        // The ArrayList is presized to the read count; with size 0, repeat adds
                        // nothing and the result is an empty list.
                        repeat(size) { add(Option.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<File>(size).apply {
                        repeat(size) { add(File.CREATOR.createFromParcel(parcel)) }
                    }
                },
                ReservResult.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<ReservResult>(size).apply {
                        // Uses the same count-then-items layout as the other lists, with each item
                        // decoded through ReservResult's secondary constructor.
                        repeat(size) { add(ReservResult.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<ReservationDetail?> {
            return arrayOfNulls(size)
        }

    }
}
