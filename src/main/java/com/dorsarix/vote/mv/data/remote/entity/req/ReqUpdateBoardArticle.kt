/*
 * Builds the request parameters for updating a board article. The constructor passes four caller
 * values and two fixed values to ReqPlain's putData.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
class ReqUpdateBoardArticle(categoryIdx: String, title: String, content: String, hidden: String) : ReqPlain() {

    init {
        putData("category_idx", categoryIdx)
        putData("title", title)
        putData("content", content)
        putData("hidden", hidden)
        // The type and device values are fixed constants added on every instance, so callers
        // cannot set them through the constructor.
        putData("type", "101")
        putData("device", "M")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ReqUpdateBoardArticle) {
            return false
        }
        return true
    }
}
