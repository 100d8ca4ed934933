/*
 * Holds one survey's read state, current count, remaining, start and end dates, join and new
 * flags, status, question count and an optional list of Example questions, and moves these through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the ten constructor
 * values in the same order. Each nullable int and the list is prefixed by a presence flag, so the
 * reader knows whether a value follows.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Survey(
    var read_State: String?,
    val curSurveyCount: Int? ,
    var remaindate: String,
    val join: Boolean ,
    val new: Boolean ,
    val status: String ,
    var startdate: String?,
    val enddate: String,
    val questionCount: Int? ,
    val questionList: ArrayList<Example>?):Post(), Parcelable {

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.also {
            it.writeString(read_State)
            // nullable values are preceded by a presence flag (1 = present, 0 = null)
            if (curSurveyCount != null) {
                it.writeInt(1)
                it.writeInt(curSurveyCount)
            } else {
                it.writeInt(0)
            }

            it.writeString(remaindate)
            it.writeInt(if (join) 1 else 0)
            it.writeInt(if (new) 1 else 0)
            it.writeString(status)
            // startdate is nullable but gets no flag; like read_State, it relies on the Parcel's
            // own handling of null strings, and the reader takes both without !!.
            it.writeString(startdate)
            it.writeString(enddate)
            if (questionCount != null) {
                it.writeInt(1)
                it.writeInt(questionCount)
            } else {
                it.writeInt(0)
            }
            // The list is written as a flag, then the element count, then each Example in turn;
            // for example, two questions give 1, 2, then both Examples' data.
            if (questionList != null) {
                it.writeInt(1)
                it.writeInt(questionList.size)
                for (e in questionList)
                    e.writeToParcel(it, 0)
            } else {
                it.writeInt(0)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            parcel.run {
                val n1 = readString()
                // A zero flag means null and no value follows, so the next read is remaindate.
                val n2= if (readInt() != 0) readInt() else null
                val n3 = readString()!!
                val n4 =  if (readInt() != 0) true else false
                val n5 =  if (readInt() != 0) true else false
                val n6 = readString()!!
                val n7 = readString()
                val n8 = readString()!!
                val n9 = if (readInt() != 0) readInt() else null
                // Mirrors the list layout written above; the range bound readInt() is evaluated
                // once, so the count is taken before the first Example is read.
                var n10 = if (readInt() != 0){
                    var list = ArrayList<Example>()
                    for (i in 0 until readInt())
                        list.add(Example.createFromParcel(this)!!)
                    list
                }else{
                  null
                }
                // The values are read into locals first so that the reads happen strictly in
                // parcel order; the positional arguments then follow the constructor order.
                return Survey(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10)

            }
        }

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }
}
