/*
 * RxJava error consumer that logs the error's message through MyLog.e and does nothing else with
 * the throwable.
 */
package com.dorsarix.vote.mv.service.approval.main

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

object ApprovalErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MyLog.e(t.message)
    }
}
