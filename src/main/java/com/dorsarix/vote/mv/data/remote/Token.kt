/*
 * Gson-mapped token payload that pairs the token string with its expire and endTime values.
 */
package com.dorsarix.vote.mv.data.remote

import com.google.gson.annotations.SerializedName

data class Token(

    @SerializedName("token")
    val token: String,

    @SerializedName("expire")
    val expire: Int,

    @SerializedName("endTime")
    val endTime: Long
) {
}
