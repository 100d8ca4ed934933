/*
 * A predicate that admits only positive idx values, so zero or negatives never start a request.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Predicate

internal val PositiveIdxFilter: Predicate<Long>
    get() = Predicate {
        it > 0
    }
