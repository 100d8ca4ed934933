/*
 * Error handler for permission requests that only logs the message, so the caller's subject
 * receives nothing on failure.
 */
package com.dorsarix.vote.mv.service

import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer

internal object PermissionErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MyLog.e("error = " + e.message)
    }
}
