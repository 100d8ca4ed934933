/*
 * A predicate that passes only positive values; zero and negatives are dropped.
 */
package com.dorsarix.vote.mv.service.approval.detail

import io.reactivex.functions.Predicate

internal val DeleteBoardDoneAction: Predicate<Long>
    get() = Predicate {
        it > 0
    }
