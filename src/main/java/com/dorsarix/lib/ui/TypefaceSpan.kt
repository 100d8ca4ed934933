package com.dorsarix.lib.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Used for changing only [typeface] for one piece of [android.text.Spannable].
 * Useful for highlighting words and phrases with the certain font.
 */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) = applyTypeface(drawState)
    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    /**
     * Style bits the old typeface had but the new one lacks are faked on the paint instead.
     */
    private fun applyTypeface(paint: Paint) {
        val oldTypeface = paint.typeface
        val oldStyle = oldTypeface?.style ?: 0

        // Example: old BOLD_ITALIC over a plain ITALIC typeface leaves only BOLD to fake.
        val fakeStyle = oldStyle and typeface.style.inv()

        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            // Negative skew leans glyphs to the right.
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
