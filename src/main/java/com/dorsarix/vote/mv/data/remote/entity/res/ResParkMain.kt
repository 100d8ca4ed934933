/*
 * Holds the parking main response, a Data block plus a list of Board items, and lets it travel as
 * an Android Parcel. Each class writes its fields in a fixed order, and its CREATOR reads them
 * back in exactly that order. Lists go as a count followed by their entries. The nullable car list
 * also gets a presence flag ahead of its count. The outer writer calls Data's writer, which in
 * turn calls HistoryCount's and PointRemain's, so a field added to one writer must be read at the
 * same position in the matching createFromParcel.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import android.os.Parcel
import android.os.Parcelable
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.HistoryMoved
import com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo

data class ResParkMain(
    val data: Data,
    val items: ArrayList<Board>)
    : ResCommonBase(), Parcelable{

    data class Data(val point_set: String,
                    val history_moved_res: ArrayList<HistoryMoved>,
                    val resident_car_per_sedae_res: ArrayList<RegisteredCarInfo>?,
                    val history_count_res: HistoryCount,
                    val point_remain_res: PointRemain,
                    val status: String) : Parcelable {
        /**
         * Defaults are empty strings, empty lists and zeroed nested blocks; the car list is an
         * empty list here, whereas an absent list that comes back from a parcel is null.
         */
        constructor() : this("",
            ArrayList<HistoryMoved>(),
            ArrayList<RegisteredCarInfo>(),
            HistoryCount(),
            PointRemain(),
            "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(point_set)
            // The size goes first so createFromParcel knows how many HistoryMoved records to read;
            // an empty list writes only 0.
            parcel.writeInt(history_moved_res.size)
            for (moved in history_moved_res) {
                moved.writeToParcel(parcel, 0)
            }
            // presence flag, then size and entries when the list exists
            parcel.writeInt(if(resident_car_per_sedae_res == null) 0 else 1)
            // For example, a null list writes just 0, while a two-entry list writes 1, then 2,
            // then both entries.
            resident_car_per_sedae_res?.let {
                parcel.writeInt(it.size)
                for (info in it) {
                    info.writeToParcel(parcel, 0)
                }
            }
            // The nested blocks follow with no length prefix, so their read order must match these
            // write calls exactly.
            history_count_res.writeToParcel(parcel, 0)
            point_remain_res.writeToParcel(parcel, 0)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            // No file descriptors are written, so no content flags are reported.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // point_set is a non-null String when written, so the !! holds as long as this
                // reader stays in step with writeToParcel.
                val pointSet = parcel.readString()!!
                var movedCount = parcel.readInt()
                val historyMoved = ArrayList<HistoryMoved>(movedCount)
                // Counts down from the written size; a size of 0 skips the loop and leaves an
                // empty list.
                while (movedCount != 0) {
                    historyMoved.add(HistoryMoved.createFromParcel(parcel))
                    movedCount--
                }
                val residentCars: ArrayList<RegisteredCarInfo>?
                if (parcel.readInt() != 0) {
                    var carCount = parcel.readInt()
                    residentCars = ArrayList(carCount)
                    while (carCount != 0) {
                        residentCars.add(RegisteredCarInfo.createFromParcel(parcel))
                        carCount--
                    }
                } else {
                    residentCars = null
                }
                // These are read after both lists and before status, mirroring the write order.
                val historyCount = HistoryCount.createFromParcel(parcel)
                val pointRemain = PointRemain.createFromParcel(parcel)
                val status = parcel.readString()!!
                return Data(pointSet, historyMoved, residentCars, historyCount, pointRemain, status)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HistoryCount(
        val apt_space_count: Int,                 //  주차장 수용능력
        val apt_car_total_count: Int,             //  전체 등록차량 대수
        val resident_per_count:Float,             //  입주민 보유율
        val resident_in_parking_count: Int,       //  현재 입주민 주차 대수
        val visit_in_parking_count: Int,          //  현재 방문자 주차대수
        val external_in_parking_count: Int) : Parcelable{      //  현재 외부이용 주차 대수
        /**
         * All counts start at zero and the ratio at 0f.
         */
        constructor() : this(0,0,0f,0,0,0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(apt_space_count)
            parcel.writeInt(apt_car_total_count)
            // The float sits third among ints, so the reader must call readFloat in that same slot
            // or every later field shifts.
            parcel.writeFloat(resident_per_count)
            parcel.writeInt(resident_in_parking_count)
            parcel.writeInt(visit_in_parking_count)
            parcel.writeInt(external_in_parking_count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryCount> {
            override fun createFromParcel(parcel: Parcel): HistoryCount {
                // Argument order matches the constructor's parameter order and the six writes
                // above.
                return HistoryCount(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<HistoryCount?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class PointRemain(
        val remain_point: Int,
        val use_status: Boolean,
        val use_point: Int,
        val default_point: Int) : Parcelable{
        constructor() : this(0,false,0,0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(remain_point)
            // The Boolean is stored as an int; the reader turns any nonzero value back into true.
            parcel.writeInt(if (use_status) 1 else 0)
            parcel.writeInt(use_point)
            parcel.writeInt(default_point)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PointRemain> {
            override fun createFromParcel(parcel: Parcel): PointRemain {
                return PointRemain(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<PointRemain?> {
                return arrayOfNulls(size)
            }
        }

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data goes first, then the Board count and entries; createFromParcel below reads in that
        // same order.
        data.writeToParcel(parcel, 0)
        parcel.writeInt(items.size)
        for (b in items) {
            b.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResParkMain> {
        override fun createFromParcel(parcel: Parcel): ResParkMain {
            val data = Data.createFromParcel(parcel)
            var count = parcel.readInt()
            val items = ArrayList<Board>(count)
            // Each Board consumes its own fields from the parcel before the next one is read; a
            // count of 0 yields an empty list.
            while (count != 0) {
                items.add(Board.CREATOR.createFromParcel(parcel))
                count--
            }
            return ResParkMain(data, items)
        }

        override fun newArray(size: Int): Array<ResParkMain?> {
            return arrayOfNulls(size)
        }
    }
}
