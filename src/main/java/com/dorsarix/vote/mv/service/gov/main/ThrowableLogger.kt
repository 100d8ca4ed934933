/*
 * Error consumer that only logs the throwable's message through MyLog.
 */
package com.dorsarix.vote.mv.service.gov.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ThrowableLogger : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
