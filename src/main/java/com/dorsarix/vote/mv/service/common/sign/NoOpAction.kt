/*
 * Rx completion callback that does nothing when a stream completes.
 */
package com.dorsarix.vote.mv.service.common.sign

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {
    }
}
