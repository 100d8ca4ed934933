// Stand-in for com.github.smhdk:km-recyclerview-sticky-header: not served on Maven Central; only the members this app calls.
package com.kodmap.library.kmrecyclerviewstickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost item over the list; the next header pushes it up as it arrives.
 */
class KmHeaderItemDecoration(private val listener: KmStickyListener) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topPosition) ?: return
        val layout = listener.getHeaderLayout(headerPosition) ?: return
        val header = headerView?.takeIf { headerLayout == layout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
                headerView = it
                headerLayout = layout
            }
        listener.bindHeaderData(header, headerPosition)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        // The next header below the sticky one pushes it up once they touch.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (child.bottom > header.height && child.top <= header.height) {
                if (position != RecyclerView.NO_POSITION && position != headerPosition && listener.isHeader(position) == true) {
                    offset = child.top - header.height
                }
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }
}
