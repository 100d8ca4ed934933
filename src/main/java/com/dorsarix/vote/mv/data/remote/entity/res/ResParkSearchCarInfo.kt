/*
 * Models a response carrying one car's parking record, nested under data, which can be parcelled
 * between Android components.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ResParkSearchCarInfo(
    val data: Data? = null
) : ResCommonBase(), Parcelable {
    /**
     * Each JSON key maps through SerializedName to a nullable property, so a missing key leaves
     * that property null.
     */
    @Keep
    @Parcelize
    data class Data(
        @SerializedName("car_number")
        var carNumber: String?,
        @SerializedName("type_name")
        var typeName: String?,
        @SerializedName("in_date")
        var inDate: Long?,
        @SerializedName("dong")
        var dong: String?,
        @SerializedName("ho")
        var ho: String?,
        @SerializedName("reg_name")
        var regName: String?,
        @SerializedName("tag_name")
        var tagName: String?,
        @SerializedName("memo")
        var memo: String?
    ) : Parcelable
}
