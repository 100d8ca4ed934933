/*
 * Offsets grid cells so that columns stay equal in width: an item's column is its position modulo
 * spanCount, and spacing is split between its left and right sides.
 */
package com.dorsarix.lib.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
	private var spanCount: Int,
	private var verticalSpacing: Int,
	private var spacing: Int,
	private var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		val column = position % spanCount

		if (includeEdge) {
			// With spanCount 3 and spacing 30, left/right come out as 30/10, 20/20 and 10/30, so
			// each cell gives up 40 and every gap is 30.
			outRect.left = spacing - column * spacing / spanCount
			outRect.right = (column + 1) * spacing / spanCount

			if (position < spanCount) outRect.top = verticalSpacing

			outRect.bottom = verticalSpacing
		} else {
			outRect.left = column * spacing / spanCount
			outRect.right = spacing - (column + 1) * spacing / spanCount

			if (position >= spanCount) outRect.top = verticalSpacing
		}
	}
}
