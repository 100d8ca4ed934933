/*
 * Builds the parameters for changing a complaint's status, sending only the fields the caller
 * supplies.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
class ReqUpdateComplainStatus(status: Int?, handleComment: String?) : ReqPlain() {

    init {
        // A null status or comment adds no key at all. A status of 3 is sent as the string "3".
        status?.let {
            putData("status", it.toString())
        }
        handleComment?.let {
            putData("handle_comment", it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ReqUpdateComplainStatus) {
            return false
        }
        return true
    }
}
