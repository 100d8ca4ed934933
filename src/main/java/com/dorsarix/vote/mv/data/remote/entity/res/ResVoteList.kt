package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.Vote

import java.util.ArrayList

/**
 *  투표 목록 응답 아이템
 */
data class ResVoteList(
        val items: ArrayList<Vote>?
) : ResOpenBase()
