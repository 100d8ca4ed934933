/*
 * Error callback for Rx subscriptions that logs the throwable's message and does nothing else.
 */
package com.dorsarix.vote.mv.service.alarm.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal class ThrowableLogger<T : Any> : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }

    companion object {
        val instance = ThrowableLogger<Any>()
    }
}
