/*
 * Wraps a nullable list of ReservationDetail entries under items in a ResOpenBase response.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.ReservationDetail

@Keep
data class ResReservationDetail(
    val items: ArrayList<ReservationDetail>?
): ResOpenBase()
