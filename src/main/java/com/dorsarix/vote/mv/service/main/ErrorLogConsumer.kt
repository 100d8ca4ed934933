/*
 * Logs a Throwable's message with MyLog.e as an RxJava error consumer.
 */
package com.dorsarix.vote.mv.service.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
