/*
 * Does nothing when run; passed as the completion handler for screen events.
 */
package com.dorsarix.vote.mv.service.contract.detail

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {}
}
