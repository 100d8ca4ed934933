/*
 * Logs a Throwable's message, possibly null, through MyLog.e and does nothing else.
 */
package com.dorsarix.vote.mv.service.account

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

object LogErrorConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
