package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.VoteOption

import java.util.ArrayList

/**
 *  투표 옵션 목록 응답 아이템
 */
data class ResVoteOptionList(
        val items: ArrayList<VoteOption>?
) : ResOpenBase()
