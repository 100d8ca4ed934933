/*
 * No-op RxJava Action, used as the completion callback of the baseTabSubject subscription.
 */
package com.dorsarix.vote.mv.service.approval.main

import io.reactivex.functions.Action

object BaseTabEmptyAction : Action {
    override fun run() {}

}
