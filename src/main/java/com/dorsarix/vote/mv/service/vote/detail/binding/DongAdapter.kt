/*
 * Lists Resident entries in the single item_dong layout and fills each row through
 * ResidentBindings.bindDong, passing along the VoteDongViewModel so the row can reach it.
 */
package com.dorsarix.vote.mv.service.vote.detail.binding

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ResidentBinding
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel

class DongAdapter (private val mVM: VoteDongViewModel) : BaseListAdapter<Resident>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_dong, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only a ResidentBinding is filled; a binding of any other class leaves the row as
        // inflated.
        holder.binding.let {
            when (it) {
                is ResidentBinding -> ResidentBindings.bindDong(it, mVM, getItem(position))
            }
        }
    }
}
