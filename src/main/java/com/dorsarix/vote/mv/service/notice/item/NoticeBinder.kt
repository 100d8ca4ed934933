/*
 * Fills one notice row by handing the view model and notice to the binding, then setting the title
 * and the date text. The title is followed by two spaces. For an unread notice, the last of those
 * spaces is covered by a CachedDrawableSpan showing the new-comment icon; a read notice gets plain
 * text.
 */
package com.dorsarix.vote.mv.service.notice.item

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.NoticeItemBinding
import com.dorsarix.vote.mv.data.remote.entity.Notice
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel

fun NoticeItemBinding.bind(
    vm: NoticeListViewModel,
    item: Notice,
    ctx: Context = root.context
) {
    this.noticeViewModel = vm
    this.notice = item

    this.titleText.apply {
        val prefix = item.title + "  "
        if (item.read) {
            setText(prefix)
        } else {
            val spannableString = SpannableString(prefix)
            val imageSpan = CachedDrawableSpan(ctx, R.drawable.ic_comment_new)
            // The span covers only the final character: title "Hi" gives "Hi  " of length 4, so
            // the icon replaces index 3.
            spannableString.setSpan(
                imageSpan,
                prefix.length - 1,
                prefix.length,
                0
            )
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }
    this.dateText.setText(item.credate)
}
