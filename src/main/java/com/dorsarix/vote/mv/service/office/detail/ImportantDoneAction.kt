/*
 * Empty completion callback for the important-mark subscription; completing does nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object ImportantDoneAction : Action {
    override fun run() {}
}
