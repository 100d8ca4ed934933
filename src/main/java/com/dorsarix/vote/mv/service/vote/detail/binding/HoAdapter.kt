/*
 * Lists Resident entries in the single item_vote_ho layout and fills each row through
 * ResidentBindings.bindHo, together with the VoteHoViewModel given to the constructor.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteHoItemBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel

class HoAdapter (private val mVM: VoteHoViewModel) : BaseListAdapter<Resident>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_vote_ho, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Rows whose binding is not a VoteHoItemBindingBase are left unbound.
        holder.binding.let {
            when (it) {
                is VoteHoItemBindingBase -> ResidentBindings.bindHo(it, mVM, getItem(position))
            }
        }
    }
}
