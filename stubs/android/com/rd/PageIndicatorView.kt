// Stand-in for com.romandanylyk:pageindicatorview: not served on Maven Central; only the members this app calls.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled.
 */
class PageIndicatorView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Dot size, spacing and colours are fixed here and layout attributes are ignored, while the
     * real view reads them from XML and animates the change of selection.
     */
    private val radius = 3f * resources.displayMetrics.density
    private val padding = 8f * resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33AAFF") }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }

    private var count = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var selection = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Takes the page count from the pager's adapter and follows the selected page.
     */
    fun setViewPager(pager: ViewPager?) {
        pager ?: return
        count = pager.adapter?.count ?: 0
        selection = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                count = pager.adapter?.count ?: 0
                selection = position
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * radius * 2 + (count - 1).coerceAtLeast(0) * padding).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = count * radius * 2 + (count - 1).coerceAtLeast(0) * padding
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(x, y, radius, if (i == selection) selectedPaint else unselectedPaint)
            x += radius * 2 + padding
        }
    }
}
