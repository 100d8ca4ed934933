/*
 * Builds article-insert parameters, renaming some arguments to the keys the map uses and adding
 * two constant entries on every request.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqInsertBoardArticle(
    categoryIdx:String,
    title:String,
    content:String,
    idxBoard:String,
    isHidden:String
    ) : ReqPlain() {

    init {
        putData("category_idx", categoryIdx)
        putData("title", title)
        putData("content", content)
        // The board identifier goes under the key idx and isHidden under hidden, so the keys
        // differ from the parameter names.
        putData("idx", idxBoard)
        putData("hidden", isHidden)
        putData("type", "101")
        putData("device", "M")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqInsertBoardArticle) return false
        return true
    }
}
