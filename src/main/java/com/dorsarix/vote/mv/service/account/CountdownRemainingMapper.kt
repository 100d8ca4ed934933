package com.dorsarix.vote.mv.service.account

import io.reactivex.functions.Function

/**
 * Counts down from total.
 */
class CountdownRemainingMapper(private val total: Int) : Function<Long, Long> {
    // Remaining count after the given zero-based tick.
    override fun apply(t: Long): Long {
        // For total 60, tick 0 gives 59 and tick 59 gives 0; later ticks go negative.
        return total - (t + 1L)
    }
}
