/*
 * Lists Approval items, and every row is inflated from item_approval_list whatever its view type.
 */
package com.dorsarix.vote.mv.service.approval.adapter

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalMainBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter

class ApprovalAdapter(private val mVM: ApprovalViewModel2)
    : BaseListAdapter<Approval>() {

    /**
     * Only ApprovalMainBindingBase holders are filled, through bindApproval with the shared
     * ApprovalViewModel2 as presenter; any other binding is left as it was.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder.binding) {
            is ApprovalMainBindingBase -> {
                holder.binding.bindApproval(mVM, getItem(position))
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_approval_list, parent)
    }
}
