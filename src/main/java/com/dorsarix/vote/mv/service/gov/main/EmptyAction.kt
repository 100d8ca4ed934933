/*
 * An Action whose run does nothing, passed as a completion callback.
 */
package com.dorsarix.vote.mv.service.gov.main

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {
    }
}
