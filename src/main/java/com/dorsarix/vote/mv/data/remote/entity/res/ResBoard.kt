/*
 * Holds a board listing: the items plus optional metadata, whose board_tops list carries Board
 * entries apart from items.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Board

@Keep
data class ResBoard (
    val meta: MetaBoard?,
    val items: ArrayList<Board>
) : ResOpenBase() {

    /**
     * Prefixes the parent's text, so the output shows the shared fields before meta and items.
     */
    override fun toString(): String {
        return super.toString() + "ResBoard(meta=$meta, items=$items)"
    }

    @Keep
    data class MetaBoard(
        val board_tops: ArrayList<Board>
    )
}
