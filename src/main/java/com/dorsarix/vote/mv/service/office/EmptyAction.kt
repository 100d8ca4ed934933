/*
 * A do-nothing RxJava Action, passed where a completion callback is required.
 */
package com.dorsarix.vote.mv.service.office

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {

    }
}
