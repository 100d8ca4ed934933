/*
 * Keeps the button square: after normal measurement, both width and height are set to the measured
 * height, so the requested width is ignored.
 */
package com.dorsarix.lib.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class SquareImageButton(context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = measuredHeight
        setMeasuredDimension(height, height)
    }

}
