/*
 * Feeds Board items to a sticky-header RecyclerView, where boards flagged isHeader become section
 * headers with view type 1 and the rest are rows with type 0. The KmStickyListener overrides
 * delegate to the plain helpers, which reuse the header layout and the same presenter and board
 * binding for the pinned header.
 */
package com.dorsarix.vote.mv.service.broadcast.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kodmap.library.kmrecyclerviewstickyheader.KmStickyListener
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BroadcastMainBindingBase
import com.dorsarix.vote.mv.binding.ItemBroadcastBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter

class BroadcastListAdapter(private val mVM: BroadcastListViewModel) : BaseListAdapter<Board>(), KmStickyListener {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isHeader) 1 else 0
    }

    fun headerLayoutFor(position: Int?): Int {
        return R.layout.item_header_broadcast_list
    }

    /**
     * Binds the pinned header view. DataBindingUtil.getBinding gives null for a view not inflated
     * with data binding, and then nothing is bound. executePendingBindings applies the values
     * right away instead of on the next frame.
     */
    fun bindHeader(header: View, position: Int) {
        val binding = DataBindingUtil.getBinding<BroadcastMainBindingBase>(header)

        binding?.run {
            setPresenter(mVM)
            setBoard(getItem(position))
            executePendingBindings()
        }
    }

    fun isHeaderAt(position: Int) = getItem(position).isHeader

    /**
     * Walks back from position and returns the first header index at or above 1, else 0. Example:
     * headers at 0 and 4; position 6 checks 6, 5, 4 and returns 4, while position 3 checks 3, 2, 1
     * and returns 0.
     */
    fun findHeaderPosition(position: Int): Int {
        var pos = position
        while (pos >= 1) {
            if (isHeaderAt(pos))
                return pos
            pos--
        }
        return 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when(val binding = holder.binding) {
            is BroadcastMainBindingBase -> {
                binding.setPresenter(mVM)
                binding.setBoard(getItem(position))
            }
            is ItemBroadcastBinding -> {
                bind(binding, mVM, getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        
        return when (viewType) {
            1 -> {
                BindingViewHolder(R.layout.item_header_broadcast_list, parent)
            }
            else -> {
                BindingViewHolder(R.layout.item_broadcast_list, parent)
            }
        }

    }

    // 스티키 헤더 콜백: 헤더 레이아웃, 헤더 바인딩, 헤더 여부, 헤더 위치
    override fun getHeaderLayout(position: Int?): Int? {
        return headerLayoutFor(position)
    }

    /**
     * A null position throws here and in the two callbacks below.
     */
    override fun bindHeaderData(header: View, position: Int?) {
        bindHeader(header, position!!)
    }

    override fun isHeader(position: Int?): Boolean? {
        return isHeaderAt(position!!)
    }

    override fun getHeaderPositionForItem(position: Int?): Int? {
        return findHeaderPosition(position!!)
    }

}
