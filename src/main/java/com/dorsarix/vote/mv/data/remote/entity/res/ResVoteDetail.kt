package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.VoteDetail

/**
 *  투표 상세 응답 아이템
 */
data class ResVoteDetail(
        val items: VoteDetail?
) : ResOpenBase()
