/*
 * Shared no-op RxJava Action, used where completion of a stream needs no handling.
 */
package com.dorsarix.vote.mv.service

import io.reactivex.functions.Action

internal object EmptyCompleteAction: Action {
    override fun run() {}
}
