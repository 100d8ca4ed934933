/*
 * Records a finger-drawn signature into one Path, painted with a 13-pixel black stroke with round
 * joins. ACTION_DOWN starts a subpath; each move or up event appends the batched historical points
 * and the current point as straight segments, notifies the listener and repaints only the
 * rectangle around the new segments. lastX/lastY and bounds carry state from one event to the
 * next, and clearSignature empties the path.
 */
package com.dorsarix.lib.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

class SignatureView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val path = Path()
    private val paint = Paint()
    private val bounds = RectF()

    private var lastX = 0f
    private var lastY = 0f

    interface OnSignatureListener {
        fun onSignatureDrawn()
        fun onSignatureCleared()
    }

    private var listener: OnSignatureListener? = null

    init {
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = 13f
    }

    /**
     * A single check per axis is enough, because resetBounds leaves left no greater than right and
     * top no greater than bottom, so a point can't lie beyond both sides.
     */
    private fun expandBounds(x: Float, y: Float) {
        if (x < bounds.left) {
            bounds.left = x
        } else if (x > bounds.right) {
            bounds.right = x
        }
        if (y < bounds.top) {
            bounds.top = y
        } else if (y > bounds.bottom) {
            bounds.bottom = y
        }
    }

    /**
     * Starts the dirty rectangle as the box between the previous event's point and the current
     * one, so it covers the segment joining them.
     */
    private fun resetBounds(x: Float, y: Float) {
        bounds.left = min(lastX, x)
        bounds.right = max(lastX, x)

        bounds.top = min(lastY, y)
        bounds.bottom = max(lastY, y)
    }

    /**
     * The listener is told before the path is emptied; invalidate with no region repaints the
     * whole view.
     */
    fun clearSignature() {
        listener?.onSignatureCleared()
        path.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                lastX = x
                lastY = y
                // Returning true claims the gesture, so the following move and up events are
                // delivered to this view.
                return true
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                resetBounds(x, y)

                val historySize = event.historySize
                for (i in 0 until historySize) {
                    val hx = event.getHistoricalX(i)
                    val hy = event.getHistoricalY(i)

                    expandBounds(hx, hy)
                    path.lineTo(hx, hy)
                }

                path.lineTo(x, y)

                listener?.onSignatureDrawn()

                // Dirty region padded by half the stroke width
                invalidate(
                    (bounds.left - 6.5f).toInt(),
                    (bounds.top - 6.5f).toInt(),
                    (bounds.right + 6.5f).toInt(),
                    (bounds.bottom + 6.5f).toInt()
                )

                // Saved after drawing so that the next event's resetBounds starts from this point.
                lastX = x
                lastY = y
                return true
            }
            else -> return false
        }
    }

    fun setOnSignatureListerner(listener: OnSignatureListener?) {
        this.listener = listener
    }

}
