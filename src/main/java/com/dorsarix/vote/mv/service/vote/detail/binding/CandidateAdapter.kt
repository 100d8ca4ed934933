/*
 * Shows Candidate rows in one of four layouts, chosen by each item's own viewType. Each row is
 * filled by passing its binding, the shared VoteBottomSheetViewModel and the item to the matching
 * ItemBindings function. The layout chosen in onCreateViewHolder decides which binding class the
 * holder carries, so that choice and the class checks in onBindViewHolder have to change together.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.CandidateBinding
import com.dorsarix.vote.mv.binding.CandidateBottomSheetBinding
import com.dorsarix.vote.mv.binding.CandidateDetailBinding
import com.dorsarix.vote.mv.binding.VoteDetailSheetBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Candidate
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel

class CandidateAdapter (private val mVM: VoteBottomSheetViewModel) : BaseListAdapter<Candidate>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Any viewType other than 0 to 3 falls back to the same layout as type 3.
        return when(viewType) {
            0 -> BindingViewHolder(R.layout.item_candidate_end, parent)
            1 -> BindingViewHolder(R.layout.item_candidate_person, parent)
            2 -> BindingViewHolder(R.layout.item_vote_end, parent)
            3 -> BindingViewHolder(R.layout.item_candidate, parent)
            else -> BindingViewHolder(R.layout.item_candidate, parent)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.let {
            // Dispatch goes by the binding's runtime class, not by viewType, and a binding that
            // matches none of the four branches is left unbound.
            when (it) {
                is CandidateDetailBinding -> ItemBindings.bindCandidatePerson(position, it, mVM, getItem(position))
                is VoteDetailSheetBindingBase -> ItemBindings.bindCandidate(position, it, mVM, getItem(position))
                is CandidateBottomSheetBinding -> ItemBindings.bindVoteEnd(position, it, mVM, getItem(position))
                is CandidateBinding -> ItemBindings.bindCandidateEnd(position, it, mVM, getItem(position))
            }
        }
    }

    /**
     * The layout comes straight from the data, so changing which layout a candidate uses means
     * changing its viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }
}
