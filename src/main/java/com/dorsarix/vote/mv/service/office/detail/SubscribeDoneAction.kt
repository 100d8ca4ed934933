/*
 * Empty completion callback for the dispatcher subscription on clickEvents; completing does
 * nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object SubscribeDoneAction : Action {
    override fun run() {}
}
