/*
 * An RxJava error consumer that logs only the throwable's message, without its stack trace.
 */
package com.dorsarix.vote.mv.service.office

import com.dorsarix.lib.util.MyLog
import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
	override fun accept(e: Throwable) {
		MyLog.e(e.message)
	}
}
