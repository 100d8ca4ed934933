/*
 * Draws a colored strip behind each text line that a registered character range covers, centered
 * on the line's baseline. Ranges are added with addRange; on each line the span draws, every range
 * is mapped to its first and last line through the TextView's current layout.
 */
package com.dorsarix.lib.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import android.util.Pair
import android.widget.TextView
import com.dorsarix.lib.extension.dpToPx

/*
 *  Used for creating text with the highlighted strips on lines.
 *  Example:
 *  ::::::::::::::::::::::::::::::::::::::::::::
 *  :                                          :
 *  : First line of                            :
 *  : multiline text is                        :
 *  : highlighted                              :
 *  : until it is                              :
 *  : completely fill the                      :
 *  : text block.                              :
 *  :                                          :
 *  ::::::::::::::::::::::::::::::::::::::::::::
 */
class LineHighlightSpan(
	private var textView: TextView,
	private var highlightColor: Int,
	private var verticalPadding: Float
) : LineBackgroundSpan {

	/**
	 * Start and end character offsets into the TextView's text; the strip stops at the horizontal
	 * position of the end offset.
	 */
	private var ranges: MutableList<Pair<Int, Int>> = ArrayList()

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
				canvas.drawRect(
					paddedLeft.toFloat(),
					baseline - dpToPx(verticalPadding),
					paddedRight.toFloat(),
					baseline + dpToPx(verticalPadding),
					paint
				)
				paint.color = oldColor
			}
		}
	}
}
