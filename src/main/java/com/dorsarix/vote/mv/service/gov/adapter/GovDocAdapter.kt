/*
 * RecyclerView adapter for a GovDocument list in which header rows and item rows are mixed, told
 * apart by each element's isHeader flag. It also provides the sticky-header callbacks. View type 1
 * inflates the header layout and 0 the item layout. Binding sets the view model and the document
 * on whichever of two binding classes the holder carries.
 */
package com.dorsarix.vote.mv.service.gov.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kodmap.library.kmrecyclerviewstickyheader.KmStickyListener
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.remote.entity.GovDocument
import com.dorsarix.vote.mv.binding.GovDocumentBinding
import com.dorsarix.vote.mv.binding.GovMainBinding3
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel

class GovDocAdapter(private val mVM: GovDocListViewModel)
    : BaseListAdapter<GovDocument>(), KmStickyListener {

    // Layout of the sticky header
    override fun getHeaderLayout(position: Int?): Int {
        return R.layout.item_header_gov_list
    }

    override fun isHeader(position: Int): Boolean {
        val item = getItem(position)
        return item.isHeader
    }

    // Nearest header at or above the given item, falling back to the first position
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Scans backward from itemPosition down to 1. Position 0 is never tested and is returned
        // as the fallback. With headers at 0 and 5, item 7 gives 5 and item 3 gives 0.
        var position = itemPosition
        while (position >= 1) {
            if (isHeader(position)) return position
            position -= 1
        }
        return 0
    }

    override fun bindHeaderData(header: View, position: Int) {
        // Returns null for a view not inflated through data binding, in which case the header is
        // left unbound.
        val binding = DataBindingUtil.getBinding<GovDocumentBinding>(header)
        if (binding != null) {
            binding.viewModel = mVM
            binding.govDocument = getItem(position)
            // Applies the new document at once, so the sticky header does not briefly show the
            // previous row's data.
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // These type numbers must match the check in onCreateViewHolder.
        return if (item.isHeader) 1 else 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val obj: ViewDataBinding = holder.binding
        // A holder whose binding is neither class is left unbound.
        if (obj is GovDocumentBinding) {
            obj.viewModel = mVM
            obj.govDocument = getItem(position)
        } else if (obj is GovMainBinding3) {
            obj.viewModel = mVM
            obj.govDocument = getItem(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        var layoutId = R.layout.item_gov_list
        // Every view type other than 1 falls back to the item layout.
        if(viewType == 1)
            layoutId = R.layout.item_header_gov_list
        return BindingViewHolder(layoutId, parent)
    }
}
