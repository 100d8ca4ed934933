/*
 * Wraps a nullable list of Survey entries under items.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Survey

@Keep
data class ResSurveyList(
    val items: ArrayList<Survey>?
): ResOpenBase()
