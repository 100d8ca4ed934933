package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.VoteExErp

import java.util.ArrayList

/**
 *  ERP 투표권 목록 응답 아이템
 */
data class ResVoteUserListFromErp(
        val items: ArrayList<VoteExErp>?
) : ResOpenBase()
