/*
 * Makes URLs, email addresses and phone numbers in a TextView clickable, routing each kind to its
 * own callback, and can set a bold font on the text's leading characters. Rules are registered on
 * a LinkifyHelper in URL, email, phone order and then applied to the view.
 */
package com.dorsarix.lib.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dorsarix.lib.R
import com.dorsarix.lib.ui.LinkifyHelper
import com.dorsarix.lib.ui.LinkifyHelper.SpanClickListener
import com.dorsarix.lib.ui.TypefaceSpan
import java.util.regex.Pattern

object LinkUtils {
    val URL_PATTERN =
        Pattern.compile("((http?|https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+))")
    /**
     * Two or three digits, then three or four, then four, with optional hyphens between them, so
     * 010-1234-5678 and 0212345678 both match.
     */
    val PHONE_PATTERN =
        Pattern.compile("(\\d{2,3})-?(\\d{3,4})-?(\\d{4})")

    /**
     * Same as the other overload, with the highlight argument moved before the listener.
     */
    fun autoLink(
        context: Context?,
        view: TextView,
        highlight: String?,
        listener: OnClickListener
    ) {
        autoLink(context, view, listener, highlight)
    }

    @JvmOverloads
    fun autoLink(
        context: Context?,
        view: TextView,
        listener: OnClickListener,
        highlight: String? = null
    ) {
        val text = view.text.toString()
        // Empty text returns before any span or rule is set.
        if (TextUtils.isEmpty(text)) return
        val spannable: Spannable = SpannableString(text)
        // Only the highlight's length is used: the first highlight.length characters get the font,
        // and context must be non-null on this path.
        if (!TextUtils.isEmpty(highlight)) {
            // The leading highlight text is drawn with the library's font
            val typeface = Typeface.create(ResourcesCompat.getFont(context!!, R.font.notodanscjkkr_bold), Typeface.NORMAL)
            spannable.setSpan(
                TypefaceSpan(typeface),
                0,
                highlight!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The view's text is replaced with the font-spanned copy before the link rules are
        // applied.
        view.text = spannable

        val linkifyHelper = LinkifyHelper()
        linkifyHelper.addRule(URL_PATTERN, object : SpanClickListener {
            override fun onSpanClicked(span: String) {
                listener.onWebLinkClick(span)
            }
        })
        linkifyHelper.addRule(Patterns.EMAIL_ADDRESS, object : SpanClickListener {
            override fun onSpanClicked(span: String) {
                listener.onEmailLinkClick(span)
            }
        })
        linkifyHelper.addRule(PHONE_PATTERN, object : SpanClickListener {
            override fun onSpanClicked(span: String) {
                listener.onPhoneLinkClick(span)
            }
        })
        linkifyHelper.applyTo(view)
    }


    interface OnClickListener {
        fun onWebLinkClick(url: String)
        fun onPhoneLinkClick(phone: String)
        fun onEmailLinkClick(email: String)
    }
}
