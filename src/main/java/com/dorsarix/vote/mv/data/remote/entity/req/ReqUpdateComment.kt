/*
 * Request with a single content field, filled in at construction.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

/**
 * New text of a comment; the comment is named in the path.
 */
class ReqUpdateComment(content: String) : ReqPlain() {
    init {
        putData("content", content)
    }
}
