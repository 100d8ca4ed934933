package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.GovDocumentData

/**
 * 행정 답변 리스트
 */
@Keep
data class ResGovDocList(
    val data: GovDocumentData
) : ResOpenBase()
