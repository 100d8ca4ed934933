/*
 * Does nothing; used as the completion callback for the click-action subscription.
 */
package com.dorsarix.vote.mv.service.office.list

internal object EmptyAction : io.reactivex.functions.Action {
    override fun run() {}
}
