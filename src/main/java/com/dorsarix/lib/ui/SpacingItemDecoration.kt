/*
 * Adds spacing around RecyclerView items by mode: spanCount 0 pads a horizontal list, 1 a vertical
 * list and 2 a grid, and when it is -1 the mode is taken once from the layout manager and cached.
 * The trailing side (right for horizontal, bottom for vertical, right and bottom for the grid's
 * last column and row) is padded only at the end, so adjacent items share one gap rather than two.
 */
package com.dorsarix.lib.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
	private val spacing: Int,
	private var spanCount: Int = -1
) : RecyclerView.ItemDecoration() {

	private fun resolveSpanCount(layoutManager: RecyclerView.LayoutManager?) = when {
		layoutManager is GridLayoutManager -> 2
		layoutManager!!.canScrollHorizontally() -> 0
		else -> 1
	}

	private fun applyOffsets(outRect: Rect, layoutManager: RecyclerView.LayoutManager?, position: Int, itemCount: Int) {
		if (spanCount == -1) spanCount = resolveSpanCount(layoutManager)
		val lastOffsetFlag = 0
		val commonOffset = spacing
		val firstOffsetFlag = 0

		when (spanCount) {
			0 -> {
				// horizontal
				outRect.apply {
					left = commonOffset
					right = if (position == itemCount - 1) commonOffset else firstOffsetFlag
					top = commonOffset
					bottom = commonOffset
				}
			}
			1 -> {
				// vertical
				outRect.apply {
					left = commonOffset
					right = commonOffset
					top = commonOffset
					bottom = if (position == itemCount - 1) commonOffset else lastOffsetFlag
				}
			}
			2 -> {
				(layoutManager as? GridLayoutManager)?.let {
					val columnsCount = it.spanCount
					// itemsInColumn is the row count rounded up: 7 items in 3 columns give (7+2)/3
					// = 3, so position 6 (row 6/3 = 2) gets a bottom offset and position 5 (column
					// 5%3 = 2) a right one.
					val itemsInColumn = (itemCount + columnsCount - 1) / columnsCount

					outRect.apply {
						left = commonOffset
						right = if (position % columnsCount == columnsCount - 1) commonOffset else lastOffsetFlag
						top = commonOffset
						bottom = if (position / columnsCount == itemsInColumn - 1) commonOffset else firstOffsetFlag
					}
				}
			}
		}
	}

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildViewHolder(view).adapterPosition
		val itemCount = state.itemCount
		applyOffsets(outRect, parent.layoutManager, position, itemCount)
	}

}
