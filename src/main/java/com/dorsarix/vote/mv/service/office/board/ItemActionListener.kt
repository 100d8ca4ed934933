/*
 * Receives row moves and swipes as adapter positions, for example from SwipeCallback.
 */
package com.dorsarix.vote.mv.service.office.board

interface ItemActionListener {

    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onItemSwiped(position: Int)
}
