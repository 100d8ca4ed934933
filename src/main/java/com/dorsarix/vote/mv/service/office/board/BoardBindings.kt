/*
 * Fills the views of board list rows from a Board item and the office service. bindDetailItem
 * renders the same row layout in two ways: when isVoteMode finds viewMode 1, the badge shows the
 * writer's role; otherwise it shows the hit count and a name built from titles and nicknames. Both
 * bindDetailItem and bindMetaItem call setTitle for the title text, which can add a dong/ho prefix
 * from a format string and an image icon at the end. bindMetaItem labels and colours meta rows by
 * metaType. Each binder sets its data-binding variables before it fills the views.
 */
package com.dorsarix.vote.mv.service.office.board

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BaseBinding
import com.dorsarix.vote.mv.binding.OfficeBinding
import com.dorsarix.vote.mv.binding.OfficeItemBinding
import com.dorsarix.vote.mv.binding.PlainBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.notice.item.CachedDrawableSpan
import com.dorsarix.vote.mv.service.office.OfficeService

/**
 * Sets the view model and board on the binding first, so layout expressions see the current row;
 * ctx defaults to the row's own context.
 */
fun bindDetailItem(binding: OfficeItemBinding, vm: OfficeService<*, *>, item: Board, ctx: Context = binding.root.context) {
    binding.viewModel = vm
    binding.board = item
    if (isVoteMode(vm)) {
        setTitle(binding.tvBoardItemTitle, item, true, true)
        // Read posts are dimmed with boardsubcolor, and unread ones use lightBlack.
        binding.tvBoardItemTitle.setTextColor(ctx.resources.getColor(if (item.read) R.color.boardsubcolor else R.color.lightBlack))
        binding.tvComment.text = item.comment_count.toString()
        binding.tvBoardItemDate.text = item.period_regdate
        // Joins the group name and type with "-". A null or empty str_type falls back to the
        // tenant string, so group "A" with no type gives "A-" followed by the tenant text.
        binding.tvForCatName.text = item.complaint_group_name + "-" + if (item.str_type.isNullOrEmpty()) ctx.getString(
            R.string.tenant
        ) else item.str_type
        // Authority 3 and 10 show the nickname line and the office name on a filled badge.
        // Authority 2 and 5 hide the nickname and show the resident leader or election officer
        // title. Any other value shows the tenant label.
        when (item.user_authority) {
            3, 10 -> {
                binding.tvBoardItemNickname.visibility = View.VISIBLE
                binding.tvBoardItemNickname.text = item.realNickName + " - " + item.name
                binding.tvBoardItemCntRead.text = ctx.getString(R.string.office_write, vm.getOfficeName2())
                binding.tvBoardItemCntRead.setBackgroundResource(R.drawable.bg_bordered_rect_filled_gov)
            }
            2 -> {
                binding.tvBoardItemNickname.visibility = View.GONE
                binding.tvBoardItemCntRead.text = ctx.getString(R.string.office_write, item.resident_leader_title)
                binding.tvBoardItemCntRead.setBackgroundResource(R.drawable.bg_bordered_rect_gisa)
            }
            5 -> {
                binding.tvBoardItemNickname.visibility = View.GONE
                binding.tvBoardItemCntRead.text = ctx.getString(R.string.office_write, item.election_officer_title)
                binding.tvBoardItemCntRead.setBackgroundResource(R.drawable.bg_bordered_rect_gisa)
            }
            else -> {
                binding.tvBoardItemNickname.visibility = View.GONE
                binding.tvBoardItemCntRead.text = ctx.getString(R.string.tenant_write)
                binding.tvBoardItemCntRead.setBackgroundResource(R.drawable.bg_bordered_rect_gisa)
            }
        }
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether they
        // are new or not.
        binding.vBoardItemReadChecker.visibility = if (item.new) View.VISIBLE else View.INVISIBLE
        binding.ivLock.visibility = if (item.hidden || item.hiddenView) View.VISIBLE else View.GONE
    } else {
        // For authority 1, 2 or 5, the resident leader title is tried first, then the election
        // officer title, then the bare nickname. For example, leader title "X" with nickname "Y"
        // gives "X - Y". Any other authority shows realNickName and name instead.
        val name = if (item.user_authority == 1 || item.user_authority == 2 || item.user_authority == 5) {
            if (item.resident_leader_title.isNullOrEmpty().not())
                "${item.resident_leader_title} - ${item.nickname}"
            else if (item.election_officer_title.isNullOrEmpty().not())
                "${item.election_officer_title} - ${item.nickname}"
            else
                item.nickname
        } else
            "${item.realNickName} - ${item.name}"

        // List mode passes dongView false, so the title has no dong/ho prefix.
        setTitle(binding.tvBoardItemTitle, item, true, false)
        binding.tvBoardItemTitle.setTextColor(ctx.resources.getColor(if (item.read) R.color.boardsubcolor else R.color.lightBlack))
        binding.tvBoardItemNickname.visibility = View.VISIBLE
        binding.tvBoardItemNickname.text = name
        binding.tvComment.text = item.comment_count.toString()
        binding.tvBoardItemDate.text = item.period_regdate
        binding.tvForCatName.text = item.category?.name
        binding.tvBoardItemCntRead.text = item.hit.toString()
        // The background is cleared because a recycled row may still carry a role badge drawable
        // from vote mode.
        binding.tvBoardItemCntRead.background = null
        binding.vBoardItemReadChecker.visibility = if (item.new) View.VISIBLE else View.INVISIBLE
        binding.ivLock.visibility = if (item.hidden || item.hiddenView) View.VISIBLE else View.GONE
    }
}

/**
 * When title is null, nothing is set and the view keeps its current text. hasImage allows the
 * trailing image icon, and dongView formats the title with dong and ho.
 */
fun setTitle(tv: TextView, item: Board, hasImage: Boolean, dongView: Boolean) {
    if (item.user_authority == 3 || item.user_authority == 10) {
        item.title?.let {
            // The icon is added only when images are allowed and at least one image is attached.
            if (hasImage && item.attach_img_count > 0) {
                // Two trailing spaces are appended: the span covers only the last one, leaving one
                // space before the icon. For example, "Hi" becomes "Hi  " (length 4), and the span
                // covers index 3 to 4.
                var str = if (dongView) tv.context.getString(
                    R.string.board_apt_dong_title,
                    item.dong,
                    item.ho,
                    item.title
                ) + "  " else item.title + "  "
                val s = SpannableString(str)
                s.setSpan(
                    CachedDrawableSpan(tv.context, R.drawable.ic_rounge_image),
                    str.length - 1,
                    str.length,
                    0
                )
                tv.text = s
            } else
                tv.text = if (dongView) tv.context.getString(
                    R.string.board_apt_dong_title,
                    item.dong,
                    item.ho,
                    item.title
                ) else item.title
        }
    } else {
        item.title?.let {
            if (hasImage && item.attach_img_count > 0) {
                var str = if (dongView) tv.context.getString(
                    R.string.board_apt_dong_title,
                    item.dong,
                    item.ho,
                    item.title
                ) + "  " else item.title + "  "
                val s = SpannableString(str)
                s.setSpan(
                    CachedDrawableSpan(tv.context, R.drawable.ic_rounge_image),
                    str.length - 1,
                    str.length,
                    0
                )
                tv.text = s
            } else
                tv.text = if (dongView) tv.context.getString(
                    R.string.board_apt_dong_title,
                    item.dong,
                    item.ho,
                    item.title
                ) else item.title
        }
    }
}

fun bindRecyclerBlank(binding: BaseBinding, vm: OfficeService<*, *>, item: Board, ctx: Context = binding.root.context) {
}

fun bindFooterBlank(binding: PlainBinding, vm: OfficeService<*, *>, item: Board, ctx: Context = binding.root.context) {
}

fun bindMetaItem(binding: OfficeBinding, vm: OfficeService<*, *>, item: Board, ctx: Context = binding.root.context) {
    binding.office = vm
    binding.board = item
    // Meta rows never get the image icon, and they use the dong prefix only in vote mode.
    setTitle(binding.tvBoardItemTitle, item, false, vm.viewMode == 1)
    // metaType 1, 2 and 3 map to vote, survey and board labels. Other values leave the label and
    // the container backgrounds as they were.
    when (item.metaType) {
        1 -> {
            binding.addressView.text = ctx.getString(R.string.vote)
            binding.addressView.setBackgroundResource(R.drawable.bg_bordered_rect_filled_navy)
            binding.container.setBackgroundResource(R.drawable.bg_meta_click_vote)
        }
        2 -> {
            binding.addressView.text = ctx.getString(R.string.survey)
            binding.addressView.setBackgroundResource(R.drawable.bg_bordered_rect_filled_green)
            binding.container.setBackgroundResource(R.drawable.bg_meta_click_survey)
        }
        3 -> {
            binding.addressView.text = ctx.getString(R.string.board)
            binding.addressView.setBackgroundResource(R.drawable.bg_bordered_rect_filled_red)
            binding.container.setBackgroundResource(R.drawable.bg_meta_click_important)
        }
    }
}

// View mode 1 shows the board in vote mode
fun isVoteMode(vm: OfficeService<*, *>): Boolean {
    return vm.viewMode == 1
}
