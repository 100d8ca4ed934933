/*
 * Wraps a single car number string as a Parcelable argument.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarInquiryDetailArgs(
    val carNumber : String
) : Parcelable
