/*
 * Holds TodayNews entries in a non-null list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.TodayNews

@Keep
data class ResTodayNews(
    val items: ArrayList<TodayNews>
): ResOpenBase() {
    /**
     * The base class's string comes first, then items, with no separator between them.
     */
    override fun toString(): String {
        return super.toString() + "ResTodayNews(items=$items)"
    }
}
