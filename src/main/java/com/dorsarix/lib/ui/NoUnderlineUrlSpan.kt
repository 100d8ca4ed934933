/*
 * Draws a URL link with the usual link styling except the underline, which is cleared after super
 * sets it.
 */
package com.dorsarix.lib.ui

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(p_Url: String) : URLSpan(p_Url) {
    override fun updateDrawState(p_DrawState: TextPaint) {
        super.updateDrawState(p_DrawState)
        p_DrawState.isUnderlineText = false
    }
}
