/*
 * Empty completion callback for the board detail subscription; completing does nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object BoardDetailDoneAction : Action {
    override fun run() {}
}
