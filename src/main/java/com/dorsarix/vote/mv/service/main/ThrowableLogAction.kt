/*
 * RxJava error consumer that logs the Throwable's message through MyLog.e.
 */
package com.dorsarix.vote.mv.service.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ThrowableLogAction : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
