/*
 * Completion callback that does nothing, for subscriptions that ignore onComplete.
 */
package com.dorsarix.vote.mv.service.park.main

import io.reactivex.functions.Action

internal object ParkMainNoOpAction : Action {
    override fun run() {}
}
