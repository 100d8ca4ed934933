/*
 * Nests board idx, current important flag and confirmation answer as Pair(idx, Pair(flag, answer))
 * for ImportantFilter.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Function3

import kotlin.Pair

internal object ImportantZipper : Function3<Long, Boolean, Boolean, Pair<Long, Pair<Boolean, Boolean>>> {
    override fun apply(t1: Long, t2: Boolean, t3: Boolean): Pair<Long, Pair<Boolean, Boolean>> = Pair(t1, Pair(t2, t3))
}
