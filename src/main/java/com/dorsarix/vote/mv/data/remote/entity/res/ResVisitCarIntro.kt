/*
 * Wraps VisitCarIntro entries under items, a nullable list defaulting to an empty one.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.VisitCarIntro

@Keep
data class ResVisitCarIntro(
    val items: ArrayList<VisitCarIntro>? = arrayListOf()
): ResOpenBase()
