/*
 * Builds comment parameters; content and board_idx are always set, while path is added only when
 * given, so a null path leaves its key out.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqCreateComment(content: String,
                       board_idx: String,
                       path: String?) : ReqPlain() {
    init {
        putData("content", content)
        putData("board_idx", board_idx)
        path?.let {
            putData("path", it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqCreateComment) return false
        return true
    }
}
