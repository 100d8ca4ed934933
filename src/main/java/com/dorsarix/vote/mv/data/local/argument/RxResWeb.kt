/*
 * Plain data holder of three strings; it is not Parcelable.
 */
package com.dorsarix.vote.mv.data.local.argument

data class RxResWeb(
    val result: String,
    val returnCode: String,
    val returnMSG: String
)
