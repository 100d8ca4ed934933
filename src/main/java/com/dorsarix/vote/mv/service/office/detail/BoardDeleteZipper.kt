/*
 * Pairs the delete confirmation answer with the board it refers to, for the board-delete pipeline.
 */
package com.dorsarix.vote.mv.service.office.detail

import com.dorsarix.vote.mv.data.remote.entity.Board

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object BoardDeleteZipper : BiFunction<Boolean, Board, Pair<Boolean, Board>> {
    override fun apply(t1: Boolean, t2: Board): Pair<Boolean, Board> = Pair(t1, t2)
}
