/*
 * A no-op completion callback for subscribe calls that need an Action.
 */
package com.dorsarix.vote.mv.service.survey.detail

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {}
}
