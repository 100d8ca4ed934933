/*
 * Passes a board deletion onward only when the confirmation answer paired with the board is true.
 */
package com.dorsarix.vote.mv.service.office.detail

import com.dorsarix.vote.mv.data.remote.entity.Board

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object ShouldDeleteFilter : Predicate<Pair<Boolean, Board>> {
    override fun test(it: Pair<Boolean, Board>): Boolean = it.first
}
