/*
 * Error handler that only logs the throwable's message; pickImage uses it, so failures reach no
 * subscriber.
 */
package com.dorsarix.vote.mv.service

import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer

internal object ThrowableLogConsumer:
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
