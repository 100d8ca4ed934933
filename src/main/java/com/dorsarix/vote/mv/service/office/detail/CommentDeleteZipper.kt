/*
 * Pairs the comment-delete confirmation answer with the comment idx, so both reach
 * CommentDeleteFilter together.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object CommentDeleteZipper : BiFunction<Boolean, Long, Pair<Boolean, Long>> {
    override fun apply(t1: Boolean, t2: Long): Pair<Boolean, Long> = Pair(t1, t2)
}
