/*
 * Empty completion callback for the complaint-complete request subscription; completing does
 * nothing.
 */
package com.dorsarix.vote.mv.service.office.detail

import io.reactivex.functions.Action

internal object ComplainCompleteDoneAction : Action {
    override fun run() {}
}
