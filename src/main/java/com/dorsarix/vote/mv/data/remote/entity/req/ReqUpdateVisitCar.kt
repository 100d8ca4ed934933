/*
 * Carries the index and new state for a visiting-car update as request parameters.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
data class ReqUpdateVisitCar(
    var idx: String,
    var state: String
) : ReqPlain() {

    /**
     * Runs once at construction, so later changes to idx or state are never passed to putData.
     */
    init {
        putData("idx", idx)
        putData("state", state)
    }
}
