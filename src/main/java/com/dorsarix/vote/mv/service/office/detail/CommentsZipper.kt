/*
 * Carries the requested comment order beside the comment list response, so the subscriber can keep
 * that order only after the request succeeds.
 */
package com.dorsarix.vote.mv.service.office.detail

import com.dorsarix.vote.mv.data.remote.entity.res.ResCommentList

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object CommentsZipper : BiFunction<String, ResCommentList, Pair<String, ResCommentList>> {
    override fun apply(orderType: String, res: ResCommentList): Pair<String, ResCommentList> = Pair(orderType, res)
}
