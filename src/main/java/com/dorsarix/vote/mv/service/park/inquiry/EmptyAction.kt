/*
 * Shared no-op completion callback for RxJava subscriptions that need nothing done when a stream
 * ends.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import io.reactivex.functions.Action

object EmptyAction : Action {
    override fun run() {}
}
