/*
 * Builds document list parameters; page and perPageNum arrive already as strings and are stored as
 * given, alongside type.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqGovDocList(type: String, page: String, perPageNum: String) : ReqPlain() {
    init {
        putData("type", type)
        putData("page", page)
        putData("perPageNum", perPageNum)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqGovDocList) return false
        return true
    }
}
