/*
 * Predicate that passes only strictly positive Long values; zero and negatives are dropped.
 */
package com.dorsarix.vote.mv.service.park.main

import io.reactivex.functions.Predicate

internal object ParkMainPositiveFilter : Predicate<Long> {
    override fun test(t: Long): Boolean {
        return t > 0
    }
}
