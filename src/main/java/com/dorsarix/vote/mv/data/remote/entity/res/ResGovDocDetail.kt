package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.GovDocument

/**
 * 행정 답변 상세
 */
@Keep
data class ResGovDocDetail(
    val data: GovDocument?
) : ResOpenBase()
