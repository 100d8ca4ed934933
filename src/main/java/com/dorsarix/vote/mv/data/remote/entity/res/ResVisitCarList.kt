/*
 * Wraps VisitCar entries under items, a non-null list defaulting to empty.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.VisitCar

@Keep
data class ResVisitCarList(
    val items: ArrayList<VisitCar> = arrayListOf()
): ResOpenBase()
