/*
 * RxJava error consumer for the baseTabSubject subscription that logs only the error's message
 * through MyLog.e.
 */
package com.dorsarix.vote.mv.service.approval.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

object BaseTabErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
