/*
 * Builds a form map whose only entry is idx, converted to its decimal string.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqApprovalRequestConfirm(
    idx: Long
) : ReqPlain() {
    init {
        putData("idx", idx.toString())
    }
}
