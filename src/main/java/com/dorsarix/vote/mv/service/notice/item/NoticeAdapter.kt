/*
 * Shows Notice items in a BaseListAdapter. Each row is inflated from item_dorsarix_notice and
 * filled through the NoticeItemBinding.bind extension, using the one NoticeListViewModel passed to
 * the constructor.
 */
package com.dorsarix.vote.mv.service.notice.item

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.NoticeItemBinding
import com.dorsarix.vote.mv.data.remote.entity.Notice
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel

class NoticeAdapter(mVM: NoticeListViewModel) : BaseListAdapter<Notice>() {

    private val viewModel = mVM

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // A row whose binding is any other type is left unbound.
        if (binding is NoticeItemBinding) {
            binding.bind(viewModel, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_dorsarix_notice, parent)
    }
}
