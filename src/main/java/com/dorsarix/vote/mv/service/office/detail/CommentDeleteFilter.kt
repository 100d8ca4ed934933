/*
 * Lets a comment delete through only when its paired confirmation answer is true.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object CommentDeleteFilter : Predicate<Pair<Boolean, Long>> {
    override fun test(it: Pair<Boolean, Long>): Boolean = it.first
}
