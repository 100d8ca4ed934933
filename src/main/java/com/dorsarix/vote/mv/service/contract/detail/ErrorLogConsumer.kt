/*
 * Logs a Throwable's message through MyLog.e and is used as the error handler for screen events.
 */
package com.dorsarix.vote.mv.service.contract.detail

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
