/*
 * Holds a board detail response as a list of Board items, with no default constructor.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Board

@Keep
data class ResBoardDetail(
    val items: ArrayList<Board>
) : ResOpenBase() {
}
