/*
 * Completion callback that does nothing, for subscriptions that need one.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import io.reactivex.functions.Action

internal object EmptyActionRunner : Action {
    override fun run() {
        /* no-op */
    }
}
