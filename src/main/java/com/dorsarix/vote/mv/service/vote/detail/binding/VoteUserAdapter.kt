/*
 * Lists VoteExErp entries in the single item_vote_resident layout, and each row is filled by
 * VoteUserBindings.bindVoteUser with the VoteUserListViewModel given to the constructor.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteUserBinding
import com.dorsarix.vote.mv.data.remote.entity.VoteExErp
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel

class VoteUserAdapter (private val mVM: VoteUserListViewModel) : BaseListAdapter<VoteExErp>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_vote_resident, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A binding of any class other than VoteUserBinding is left as inflated.
        holder.binding.let {
            when (it) {
                is VoteUserBinding -> VoteUserBindings.bindVoteUser(it, mVM, getItem(position))
            }
        }
    }
}
