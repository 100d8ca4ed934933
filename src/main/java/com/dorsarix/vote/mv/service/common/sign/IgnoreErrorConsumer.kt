/*
 * Rx error handler that silently ignores every throwable it receives.
 */
package com.dorsarix.vote.mv.service.common.sign

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
