/*
 * Logs the message of any error passed in, as an RxJava error callback.
 */
package com.dorsarix.vote.mv.service.office.list

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
