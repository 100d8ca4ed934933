/*
 * Bundles a candidate's name, career, plan and photo strings as a Parcelable; writeToParcel emits
 * them in declaration order and createFromParcel reads them back in the same order.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable

data class VoteCandidateDetailArgs(val name: String,
                                   val career: String,
                                   val plan: String,
                                   val photo: String):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(career)
        parcel.writeString(plan)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteCandidateDetailArgs> {
        override fun createFromParcel(parcel: Parcel): VoteCandidateDetailArgs {
            // All four properties are non-null, so each readString is asserted with !!. Swapping
            // the order of any two reads would silently assign values to the wrong fields.
            return VoteCandidateDetailArgs(
                name = parcel.readString()!!,
                career = parcel.readString()!!,
                plan = parcel.readString()!!,
                photo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoteCandidateDetailArgs?> {
            return arrayOfNulls(size)
        }
    }


}
