package com.dorsarix.vote.mv.service.office.history

/**
 * Makes a `when` statement an expression, so the compiler checks that every case is handled.
 */
val <T> T.exhaustive: T
    get() = this
