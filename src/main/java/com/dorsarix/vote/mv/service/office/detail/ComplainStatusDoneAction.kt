/*
 * Empty completion callback for the complaint status change subscription; completing does nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object ComplainStatusDoneAction : Action {
    override fun run() {}
}
