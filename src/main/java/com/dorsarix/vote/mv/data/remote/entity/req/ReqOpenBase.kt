/*
 * Carries a mutable idx that defaults to 0 or is set through the one-argument constructor.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

open class ReqOpenBase {
    var idx = 0L

    constructor()

    constructor(
        idx: Long
    ) {
        this.idx = idx
    }
}
