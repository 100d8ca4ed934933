/*
 * Drives ItemTouchHelper for a list whose rows can be reordered, passing each move to an
 * ItemActionListener and keeping the last row from being used as a drop target.
 */
package com.dorsarix.vote.mv.service.office.board

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog

class SwipeCallback(private val listener: ItemActionListener) : ItemTouchHelper.Callback() {

    /**
     * Drag does not start on long press; it has to be started explicitly, as the touch listener in
     * WriteBinder requests through DragStartListener.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
        return dragFlags
    }

    /**
     * With 5 items the last index is 4, so a target at 4 is refused; with no adapter the
     * comparison is against null, so every target is allowed.
     */
    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        MyLog.e("itemCount = " + recyclerView.adapter?.itemCount?.minus(1))
        MyLog.e("target.adapterPosition = " + target.adapterPosition)

        // 마지막 항목 위로는 드롭하지 못하게 막는 부분
        return recyclerView.adapter?.itemCount?.minus(1) != target.adapterPosition
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwiped(viewHolder.adapterPosition)
    }

}
