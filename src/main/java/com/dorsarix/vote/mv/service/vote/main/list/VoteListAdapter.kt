/*
 * Recycler adapter for the vote list. Each row inflates item_vote through BindingViewHolder. When
 * its binding is a FragmentVoteDetailBinding, the row is filled by VoteItemBinder with the shared
 * view model.
 */
package com.dorsarix.vote.mv.service.vote.main.list

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.FragmentVoteDetailBinding
import com.dorsarix.vote.mv.data.remote.entity.Vote
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2

class VoteListAdapter(private val mVM: VoteMainViewModel2) :
    BaseListAdapter<Vote>() {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Rows whose binding is of any other type are left unbound.
        when (val binding = holder.binding) {
            is FragmentVoteDetailBinding -> {
                val item = getItem(position)
                VoteItemBinder.bindItem(
                    binding, mVM, item
                )
            }

        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_vote, parent)

    }
}
