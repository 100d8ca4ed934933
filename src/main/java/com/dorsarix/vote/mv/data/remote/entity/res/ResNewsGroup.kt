/*
 * Same shape as ResLoungeCategory, but meta carries one ComplaintCategoryIdx instead of a list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.BoardItem
import com.dorsarix.vote.mv.data.remote.entity.ComplaintCategoryIdx

import java.util.ArrayList

/**
 * 민원 분류 응답
 */
@Keep
data class ResNewsGroup(
    val meta: ComplaintCategoryMeta?,
    val items: ArrayList<BoardItem>?
) : ResOpenBase() {
    /**
     * Meta itself is nullable, so check it before reading the index.
     */
    @Keep
    data class ComplaintCategoryMeta (
        val complaintCategoryIdx: ComplaintCategoryIdx
    )

    override fun toString(): String {
        /**
         * Base fields print first.
         */
        return "${super.toString()}ResNewsGroup(meta=$meta, items=$items)"
    }
}
