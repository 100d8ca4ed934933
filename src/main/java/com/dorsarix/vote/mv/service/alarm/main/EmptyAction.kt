/*
 * A shared no-op completion callback for Rx subscriptions.
 */
package com.dorsarix.vote.mv.service.alarm.main

import io.reactivex.functions.Action

internal class EmptyAction : Action {
    override fun run() {}
    companion object {
        val instance = EmptyAction()
    }
}
