/*
 * Attaches clickable spans to every match of a list of regex rules in a text. When a span is
 * tapped it calls its rule's listener with the matched text, and the rule's styler can adjust the
 * span's paint. Rules are added through chained builder calls. linkify copies the text and walks
 * the rules in the order they were added. applyTo replaces a TextView's text with the result and
 * installs the movement method that routes taps to the spans.
 */
package com.dorsarix.lib.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

class LinkifyHelper {

    interface SpanClickListener {
        fun onSpanClicked(text: String)
    }

    private val rules = ArrayList<LinkRule>()

    /**
     * Same as addStyledRule with no styler, so matches keep the default link look.
     */
    fun addRule(pattern: Pattern, listener: SpanClickListener?): LinkifyHelper {
        return addStyledRule(pattern, null, listener)
    }

    fun addStyledRule(pattern: Pattern,
                      styler: SpanStyler?,
                      listener: SpanClickListener?): LinkifyHelper {
        rules.add(LinkRule(pattern, styler, listener))
        return this
    }

    fun linkify(text: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        // Each rule scans the whole text on its own, so matches of different rules may overlap and
        // both spans are kept.
        for (rule in rules) {
            val matcher = rule.pattern.matcher(spannable)
            while (matcher.find()) {
                val matchStart = matcher.start()
                val matchEnd = matcher.end()
                spannable.setSpan(RuleClickableSpan(rule), matchStart, matchEnd, 0)
            }
        }
        return spannable
    }

    fun applyTo(textView: TextView) {
        textView.text = linkify(textView.text)
        // Without LinkMovementMethod the TextView does not pass touches on to
        // ClickableSpan.onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class RuleClickableSpan(private val rule: LinkRule) : ClickableSpan() {
        override fun onClick(widget: View) {
            // The widget must be a TextView whose text is Spanned and still holds this span. The
            // clicked text is read back from the span's current range rather than stored when the
            // span is created.
            if (rule.listener != null) {
                val textView = widget as TextView
                val spanned = textView.text as Spanned
                val spanStart = spanned.getSpanStart(this)
                val spanEnd = spanned.getSpanEnd(this)
                val name = spanned.subSequence(spanStart, spanEnd)
                rule.listener.onSpanClicked(name.toString())
            }
            widget.invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            if (rule.styler != null) {
                rule.styler.applyStyle(ds)
            }
            // super runs after the styler and sets the link color and underline, so any values the
            // styler gave those two paint fields are replaced.
            super.updateDrawState(ds)
        }
    }

    inner class LinkRule(
        val pattern: Pattern,
        val styler: SpanStyler?,
        val listener: SpanClickListener?
    )

    abstract class SpanStyler {
        abstract fun applyStyle(ds: TextPaint)
    }

}
