/*
 * Fills one vote row's views from a Vote. It hands the view model and item to data binding, then
 * styles and fills the deadline badge by status, and writes the title, count and percentage texts
 * directly. VoteListAdapter calls it for each row it binds.
 */
package com.dorsarix.vote.mv.service.vote.main.list

import android.content.Context
import android.text.TextUtils
import com.dorsarix.lib.extension.formatRemainingTime
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.FragmentVoteDetailBinding
import com.dorsarix.vote.mv.data.remote.entity.Vote
import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2
import java.text.ParseException

object VoteItemBinder {
    /**
     * ctx defaults to the binding's root view context; it is used only to resolve colors,
     * drawables and strings.
     */
    fun bindItem(
        binding: FragmentVoteDetailBinding,
        vm: VoteMainViewModel2,
        item: Vote,
        ctx: Context = binding.root.context
    ) {

        binding.voteDetailViewModel = vm
        binding.vote = item

        // The status strings are matched exactly. Any other value, including null, changes no
        // badge view, so a recycled row keeps whatever badge the previous item set.
        when (item.status) {
            "준비중" -> {
                binding.tvVoteDday.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_grey)
                binding.tvVoteDday.setTextColor(ctx.resources.getColor(R.color.black))
                // An empty or null remaindate shows the raw status text; otherwise the remaining
                // time is formatted from enddate.
                if (TextUtils.isEmpty(item.remaindate)) {
                    binding.tvVoteDday.setText(item.status)
                } else {
                    var text: String? = null
                    // formatRemainingTime may throw ParseException on a malformed date. It is
                    // logged and text stays null, which falls through to clearing the badge.
                    try {
                        text = formatRemainingTime(item.enddate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(text)) {
                        // The localized suffix is added only to a non-empty result, so the badge
                        // shows either a full remaining-time label or nothing.
                        text += ctx.resources.getString(R.string.cm_remained)
                        binding.tvVoteDday.setText(text)
                    } else {
                        binding.tvVoteDday.setText(null)
                    }
                }
            }

            "종료" -> {
                binding.tvVoteDday.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_grey)
                binding.tvVoteDday.setTextColor(ctx.resources.getColor(R.color.black))
                binding.tvVoteDday.setText(ctx.resources.getString(R.string.vote_closed))

            }

            "진행중" -> {
                // This branch differs from the first only by the yellow background; the text logic
                // is the same.
                binding.tvVoteDday.setBackgroundResource(R.drawable.bg_bordered_round_rect_filled_yellow)
                binding.tvVoteDday.setTextColor(ctx.resources.getColor(R.color.black))
                if (TextUtils.isEmpty(item.remaindate)) {
                    binding.tvVoteDday.setText(item.status)
                } else {
                    var text: String? = null
                    try {
                        text = formatRemainingTime(item.enddate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(text)) {
                        text += ctx.resources.getString(R.string.cm_remained)
                        binding.tvVoteDday.setText(text)
                    } else {
                        binding.tvVoteDday.setText(null)
                    }
                }
            }
        }

        binding.tvVoteListTitle.text = item.title
        binding.tvVotePercent.text =
            CommonFunction.toPriceForBoardCount(item.curVoteCount) + ctx.resources.getString(R.string.cm_resident_cnt)


        // Float division times 100, shown with one decimal: 37 of 120 gives 30.833 and the text
        // "(30.8%)". A total of zero gives Infinity, or NaN when the count is also zero. The
        // format uses the default locale, so the decimal separator can be a comma.
        var percent : String = String.format("(%.1f", item.curVoteCount.toFloat() / item.total_vote_count.toFloat() * 100)

        percent += "%)"
        binding.percent.text = percent

    }
}
