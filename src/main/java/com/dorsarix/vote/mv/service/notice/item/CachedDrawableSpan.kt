/*
 * ImageSpan that keeps its drawable in a weak reference, so getSize and draw reuse one instance
 * until it is collected and then reload it through ImageSpan's getDrawable. getSize reports the
 * drawable's right bound as the width and copies the paint's font metrics, so the image never
 * changes the line height. draw places the image against the text's ascent-to-descent span, with a
 * fixed 2-pixel nudge downward.
 */
package com.dorsarix.vote.mv.service.notice.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CachedDrawableSpan(context: Context, resId: Int) : ImageSpan(context, resId) {

    /**
     * Weak, so the span does not keep the drawable alive; a cleared or never-set reference is
     * refilled by resolveDrawable.
     */
    private var cachedDrawable: WeakReference<Drawable>? = null

    private val resolveDrawable: Drawable?
        get() {
            var drawable: Drawable? = cachedDrawable?.get()
            if (drawable == null) {
                drawable = getDrawable()
                cachedDrawable = WeakReference(drawable)
            }

            return drawable
        }

    override fun getSize(
        paintBase: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = resolveDrawable
        val rect = drawable!!.bounds

        // The paint's metrics are copied rather than derived from the drawable, so a tall icon
        // cannot push the line apart.
        if (fontMetricsInt != null) {
            val fmPaint = paintBase.fontMetricsInt
            fontMetricsInt.ascent = fmPaint.ascent
            fontMetricsInt.descent = fmPaint.descent
            fontMetricsInt.top = fmPaint.top
            fontMetricsInt.bottom = fmPaint.bottom
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val mDrawable = resolveDrawable
        canvas.save()

        // Starts by aligning the drawable's bottom bound with the line bottom.
        var transY = bottom - mDrawable!!.bounds.bottom

        // Worked example: bottom 100, bounds.bottom 40 gives 60; intrinsicHeight 40, descent 10,
        // ascent -30 gives (40 - 10 - 30) / 2 = 0, then the +2 below yields 62.
        transY += (mDrawable.intrinsicHeight - paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2

        transY += 2
        canvas.translate(x, transY.toFloat())
        mDrawable.draw(canvas)
        canvas.restore()
    }
}
