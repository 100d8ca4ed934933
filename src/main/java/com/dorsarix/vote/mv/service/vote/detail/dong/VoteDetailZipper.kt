/*
 * Combines a vote-detail response and a dong-list response into one Pair, used as the zip function
 * so both requests yield a single emission.
 */
package com.dorsarix.vote.mv.service.vote.detail.dong

import com.dorsarix.vote.mv.data.remote.entity.res.ResDongHoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import io.reactivex.functions.BiFunction
import kotlin.Pair

internal object VoteDetailZipper : BiFunction<ResVoteDetail, ResDongHoList, Pair<ResVoteDetail, ResDongHoList>> {
    override fun apply(resVoteDetail: ResVoteDetail, resDongList: ResDongHoList): Pair<ResVoteDetail, ResDongHoList> = Pair(resVoteDetail, resDongList)
}
