package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep

/**
 * 동 별 호 수
 */
@Keep
data class ResDongHoList(
    val items: Map<String, Int>?
) : ResOpenBase()
