/*
 * Category response: nullable meta listing ComplaintCategoryIdx values and nullable BoardItem
 * items.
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
data class ResLoungeCategory(
    val meta: ComplaintCategoryMetaList?,
    val items: ArrayList<BoardItem>?
) : ResOpenBase() {

    /**
     * Holds a list of indexes, unlike ResNewsGroup's single index.
     */
    @Keep
    data class ComplaintCategoryMetaList(
        val complaint_category_idx: ArrayList<ComplaintCategoryIdx>
    )

    override fun toString(): String {
        /**
         * Base result fields print first.
         */
        return "${super.toString()}ResLoungeCategory(meta=$meta, items=$items)"
    }
}
