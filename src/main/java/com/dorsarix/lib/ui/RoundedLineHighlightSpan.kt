/*
 * Draws a pill-shaped highlight behind the parts of lines covered by ranges added through
 * addRange, matching ranges to lines as LineHighlightSpan does but with a rounded rectangle
 * instead of a thin strip.
 */
package com.dorsarix.lib.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import android.util.Pair
import android.widget.TextView
import com.dorsarix.lib.extension.dpToPx

class RoundedLineHighlightSpan(
	private val textView: TextView,
	private val highlightColor: Int
) : LineBackgroundSpan {

	private val ranges = ArrayList<Pair<Int, Int>>()

	fun addRange(start: Int, end: Int) {
		ranges.add(Pair(start, end))
	}

	override fun drawBackground(
		canvas: Canvas,
		paint: Paint,
		left: Int,
		right: Int,
		top: Int,
		baseline: Int,
		bottom: Int,
		text: CharSequence,
		start: Int,
		end: Int,
		lineNum: Int
	) {
		val layout = textView.layout
		var paddedLeft = left
		var paddedRight = right

		ranges.forEach { range ->
			val rangeStartLine = layout.getLineForOffset(range.first)
			val rangeEndLine = layout.getLineForOffset(range.second)

			if (lineNum in rangeStartLine..rangeEndLine) {
				if (rangeStartLine == lineNum) {
					paddedLeft = layout.getPrimaryHorizontal(range.first).toInt()
				}

				if (rangeEndLine == lineNum) {
					paddedRight = layout.getPrimaryHorizontal(range.second).toInt()
				}

				val oldColor = paint.color
				paint.color = highlightColor

				// The box reaches dpToPx(15) past the text on each side and runs from dpToPx(7)
				// above the baseline to dpToPx(8) below it; drawRoundRect then uses dpToPx(15) for
				// both corner radii.
				val rect = RectF(
					(paddedLeft - dpToPx(15)).toFloat(),
					(baseline - dpToPx(7)).toFloat(),
					(paddedRight + dpToPx(15)).toFloat(),
					(baseline + dpToPx(8)).toFloat()
				)

				canvas.drawRoundRect(
					rect,
					dpToPx(15).toFloat(),
					dpToPx(15).toFloat(),
					paint
				)

				// Restores the paint's earlier color so that later drawing with the same paint is
				// unaffected.
				paint.color = oldColor
			}
		}
	}
}
