/*
 * Builds the parameters for writing a complaint article. The constructor passes nine caller values
 * and two fixed values to ReqPlain's putData, each under its own key.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
class ReqWriteComplainArticle(categoryIdx: String, title: String, content: String, complaintType: String, idxBoard: String, isHidden: String, isTop: String, dong: String, ho: String) : ReqPlain() {

    init {
        putData("category_idx", categoryIdx)
        putData("title", title)
        putData("content", content)
        putData("complaint_type", complaintType)
        // The idxBoard argument is sent under the plain key idx.
        putData("idx", idxBoard)
        putData("hidden", isHidden)
        putData("top", isTop)
        putData("dong", dong)
        putData("ho", ho)
        // These fixed type and device constants are added on every instance, after all of the
        // caller's fields.
        putData("type", "20")
        putData("device", "M")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ReqWriteComplainArticle) {
            return false
        }
        return true
    }
}
