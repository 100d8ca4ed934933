/*
 * Shared RxJava error callback that logs only the throwable's message, not its stack trace.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MyLog.e(error.message)
    }
}
