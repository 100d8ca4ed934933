/*
 * Writes each received Boolean to the error log as text, using MyLog.
 */
package com.dorsarix.vote.mv.service.survey.detail

import com.dorsarix.lib.util.MyLog

import io.reactivex.functions.Consumer

internal object LogResultConsumer : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        MyLog.e(b.toString())
    }

}
