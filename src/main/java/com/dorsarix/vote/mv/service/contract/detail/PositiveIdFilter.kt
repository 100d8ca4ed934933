/*
 * Passes only ids above zero, so zero and negative contract indices are dropped.
 */
package com.dorsarix.vote.mv.service.contract.detail

import io.reactivex.functions.Predicate

internal object PositiveIdFilter : Predicate<Long> {
    override fun test(it: Long): Boolean = it > 0
}
