package com.dorsarix.vote.mv.service.office.board

import androidx.recyclerview.widget.RecyclerView

interface DragStartListener {
    // Called when the given item is touched so that dragging it can start.
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
