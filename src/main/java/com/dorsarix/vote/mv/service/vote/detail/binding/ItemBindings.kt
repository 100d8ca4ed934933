/*
 * Fills the four candidate row layouts used by CandidateAdapter. Two of them show results: a
 * numbered name plus a vote count, a percentage and a progress bar, all set through bindVoteRate.
 * The other two show a selectable choice whose check mark and box colour follow item.isSelected,
 * and a tap on the box goes to vm.selectCandidate. Every row numbers itself from its adapter
 * position, so both the numbering and the results lookup depend on list order.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.CandidateBinding
import com.dorsarix.vote.mv.binding.CandidateBottomSheetBinding
import com.dorsarix.vote.mv.binding.CandidateDetailBinding
import com.dorsarix.vote.mv.binding.VoteDetailSheetBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Candidate
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel

object ItemBindings {

    /**
     * Results row with a detail button, where a tap calls onCandidateDetailClicked with true;
     * bindCandidate passes false for the same button.
     */
    fun bindCandidatePerson(position: Int, binding: CandidateDetailBinding, vm: VoteBottomSheetViewModel, item: Candidate, ctx: Context = binding.root.context)  {

        binding.viewModel = vm
        binding.candidate = item

        bindVoteRate(binding.tvCandidateNum, binding.tvCandidateExample, binding.voteRate, binding.voteProgress, item, ctx, position)

        binding.detail.visibility = View.VISIBLE
        binding.detail.setOnClickListener { vm.onCandidateDetailClicked(item, true) }
    }

    fun bindCandidate(position: Int, binding: VoteDetailSheetBindingBase, vm: VoteBottomSheetViewModel, item: Candidate, ctx: Context = binding.root.context)  {

        binding.detailPresenter = vm
        binding.candidate = item

        bindNumberAndName(binding.tvCandidateNum, binding.tvCandidateExample, position, item, ctx)

        applyCheckState(item.isSelected, binding.tvCandidateExample, binding.llVoteCheck)

        // The position is captured when the row is bound, so the view model receives the index the
        // row had at its last bind.
        binding.llVoteCheck.setOnClickListener {
            vm.selectCandidate(position)
        }

        binding.detail.visibility = View.VISIBLE
        binding.detail.setOnClickListener { vm.onCandidateDetailClicked(item, false) }
    }

    fun bindVoteEnd(position: Int, binding: CandidateBottomSheetBinding, vm: VoteBottomSheetViewModel, item: Candidate, ctx: Context = binding.root.context)  {

        binding.viewModel = vm
        binding.candidate = item

        bindVoteRate(binding.tvCandidateNum, binding.tvCandidateExample, binding.voteRate, binding.voteProgress, item, ctx, position)
    }

    fun bindCandidateEnd(position: Int, binding: CandidateBinding, vm: VoteBottomSheetViewModel, item: Candidate, ctx: Context = binding.root.context) {

        binding.viewModel = vm
        binding.candidate = item

        bindNumberAndName(binding.tvCandidateNum, binding.tvCandidateExample, position, item, ctx)

        applyCheckState(item.isSelected, binding.tvCandidateExample, binding.llVoteCheck)

        binding.llVoteCheck.setOnClickListener {
            vm.selectCandidate(position)
        }
    }

    /**
     * Both branches set the drawable and the background, so a recycled view never keeps the state
     * of the candidate it showed before.
     */
    fun applyCheckState(checked: Boolean, tvCandidateExample: TextView, llVoteCheck: LinearLayout) {
        if (checked) {
            tvCandidateExample.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked, 0)
            llVoteCheck.setBackgroundResource(R.drawable.box_yellow)
        } else {
            tvCandidateExample.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            llVoteCheck.setBackgroundResource(R.drawable.box_grey)
        }
    }

    fun bindVoteRate(tvCandidateNum: TextView, tvCandidateExample: TextView, voteRate: TextView, voteProgress: ProgressBar, item: Candidate, ctx: Context, position: Int) {
        bindNumberAndName(tvCandidateNum, tvCandidateExample, position, item, ctx)

        var voteCnt = 0
        // Counts are looked up by the row's position rather than by the candidate, and a missing
        // map, a missing key or a null value all count as zero.
        val resMap = item.resMap
        if (resMap != null && resMap.containsKey(position)) {
            voteCnt = resMap.get(position) ?: 0
        }
        // Example: 3 votes with resMaxCnt 12 gives 25.0, which shows as 25 on the bar. With
        // resMaxCnt 0 the float division does not throw, and the text below falls back to the
        // zero-rate string.
        val percent = voteCnt.toFloat() / item.resMaxCnt * 100

        if (voteCnt == 0 || item.resMaxCnt == 0) {
            voteRate.text = ctx.resources.getString(R.string.vote_zero_rate)
        } else {
            voteRate.text = ctx.resources.getString(R.string.vote_rate, voteCnt, percent)
        }
        // Every candidate whose count equals topVoteCnt gets the selected bar, so tied candidates
        // are all highlighted.
        if (item.topVoteCnt == voteCnt) {
            voteProgress.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_select)
        } else {
            voteProgress.progressDrawable = ContextCompat.getDrawable(ctx, R.drawable.progress_unselect)
        }

        voteProgress.progress = percent.toInt()
    }

    fun bindNumberAndName(tvCandidateNum: TextView, tvCandidateExample: TextView, position: Int, item: Candidate, ctx: Context) {
        // Position 0 is shown as number 1.
        tvCandidateNum.text = ctx.resources.getString(R.string.cm_index_number, (position + 1).toString())
        tvCandidateExample.text = item.name
    }
}
