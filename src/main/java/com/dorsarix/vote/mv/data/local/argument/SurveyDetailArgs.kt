/*
 * Carries a survey index and an optional title as a Parcelable; writeToParcel and createFromParcel
 * must keep the same order, the int first and then the string.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class SurveyDetailArgs(val surveyIdx: Int,
                            val title :String?):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(surveyIdx)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyDetailArgs> {
        override fun createFromParcel(parcel: Parcel): SurveyDetailArgs {
            // There is no null assertion on readString here, since title accepts null.
            return SurveyDetailArgs(parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<SurveyDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
