/*
 * Shows ApprovalUser entries as item_approval_current rows, each bound by bindItem with the detail
 * view model.
 */
package com.dorsarix.vote.mv.service.approval.adapter

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding
import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter

class ApprovalUserAdapter(private val mVM: ApprovalDetailViewModel)
    : BaseListAdapter<ApprovalUser>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder.binding) {
            is ApprovalDetailBinding -> {
                // isLast is true only for the final position; with 3 users only position 2 gets
                // it, so only that row hides bottomPoint.
                holder.binding.bindItem(mVM, getItem(position), position == itemCount - 1)
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder(R.layout.item_approval_current, parent)
}
