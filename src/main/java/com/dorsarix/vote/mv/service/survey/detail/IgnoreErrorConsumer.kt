/*
 * An error callback that discards every Throwable it receives.
 */
package com.dorsarix.vote.mv.service.survey.detail

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
