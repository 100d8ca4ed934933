/*
 * Models a parcelable response whose data holds a list of strings, defaulting to null.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ResParkSearchCarNumber(
    val data: ArrayList<String>? = null
) : ResCommonBase(), Parcelable
