/*
 * A no-op RxJava Action, used as a completion callback that does nothing.
 */
package com.dorsarix.vote.mv.service.common.image

object EmptyAction : io.reactivex.functions.Action {
    override fun run() {
    }
}
