/*
 * Error callback that hands only the throwable's message to MyLog.e, so the stack trace is not
 * logged.
 */
package com.dorsarix.vote.mv.service.office.detail

import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MyLog.e(e.message)
    }
}
