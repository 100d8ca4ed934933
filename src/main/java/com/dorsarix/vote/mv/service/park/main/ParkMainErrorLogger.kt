/*
 * Error consumer that logs only the throwable's message through MyLog.e, not its stack trace.
 */
package com.dorsarix.vote.mv.service.park.main

import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer

internal object ParkMainErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
