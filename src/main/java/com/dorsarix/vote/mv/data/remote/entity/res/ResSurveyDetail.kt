/*
 * Pairs a survey's SurveyMeta with its list of Example entries; either may be null.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.data.remote.entity.SurveyMeta

@Keep
data class ResSurveyDetail(
    val meta: SurveyMeta?,
    val items: ArrayList<Example>?
): ResOpenBase()
