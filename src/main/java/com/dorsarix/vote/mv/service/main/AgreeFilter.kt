/*
 * Lets a Boolean stream pass only its true values, such as a confirmation answer.
 */
package com.dorsarix.vote.mv.service.main

import io.reactivex.functions.Predicate

internal object AgreeFilter: Predicate<Boolean> {
    override fun test(t1: Boolean): Boolean {
        return agree(t1)
    }

    private fun agree(isAgree: Boolean): Boolean {
        return isAgree
    }
}
