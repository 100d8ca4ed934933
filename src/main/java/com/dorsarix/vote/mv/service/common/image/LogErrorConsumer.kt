/*
 * Error callback for RxJava subscriptions that logs the throwable's message and does nothing else.
 */
package com.dorsarix.vote.mv.service.common.image

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
