/*
 * No-op RxJava Action, passed where a completion callback is required.
 */
package com.dorsarix.vote.mv.service.main

import io.reactivex.functions.Action

internal object EmptyAction: Action {
    override fun run() {
    }
}
