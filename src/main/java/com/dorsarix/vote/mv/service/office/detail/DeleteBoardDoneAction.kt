/*
 * Empty completion callback for the board delete subscription; completing does nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object DeleteBoardDoneAction : Action {
    override fun run() {}
}
