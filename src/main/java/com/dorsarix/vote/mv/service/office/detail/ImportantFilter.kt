/*
 * Passes an important-toggle request only when the confirmation answer, the inner pair's second
 * value, is true.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object ImportantFilter : Predicate<Pair<Long, Pair<Boolean, Boolean>>> {
    override fun test(it: Pair<Long, Pair<Boolean, Boolean>>): Boolean = it.second.second
}
