/*
 * Wraps a nullable list of Reservation entries under items in a ResOpenBase response.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Reservation

@Keep
data class ResReservationList(
    val items: ArrayList<Reservation>?
): ResOpenBase()
