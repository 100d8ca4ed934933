/*
 * An RxJava Action whose run method returns immediately without doing anything.
 */
package com.dorsarix.vote.mv.service.account

import io.reactivex.functions.Action

object NoOpAction5 : Action {
    override fun run() {}
}
