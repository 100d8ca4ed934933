/*
 * No-op RxJava Action that serves as a completion callback when a subscription has nothing to do
 * on completion.
 */
package com.dorsarix.vote.mv.service.approval.main

import io.reactivex.functions.Action

object ApprovalEmptyAction : Action {
    override fun run() {}

}
