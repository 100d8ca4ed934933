/*
 * TextInputLayout may tint the EditText background when the error or drawable state changes. Both
 * overridden hooks call super first and then strip the color filter again.
 */
package com.dorsarix.lib.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout that shows its error text but leaves the EditText background untinted.
 */
class NoChangingBackgroundTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextColorFilter()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextColorFilter()
    }

    private fun clearEditTextColorFilter() {
        // mutate gives this background its own state, so clearing the filter leaves other views
        // sharing the drawable alone; a missing EditText or background is skipped.
        editText?.background?.mutate()?.clearColorFilter()
    }
}
