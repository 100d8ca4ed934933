package com.dorsarix.vote.mv.service.office.board

import android.view.ViewGroup
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BaseBinding
import com.dorsarix.vote.mv.binding.OfficeBinding
import com.dorsarix.vote.mv.binding.OfficeItemBinding
import com.dorsarix.vote.mv.binding.PlainBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.office.OfficeService

/**
 * extraTop defaults to the authority level; when positive a header row is reserved at position 0
 * and every board index is shifted by one.
 */
class BoardListAdapter (
    private val mVM: OfficeService<*, *>,
    private val extraTop:Int = mVM.authorityLevel) :
    BaseListAdapter<Board>() {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun getBaseItemCount():Int{
        return super.getItemCount()
    }

    override fun getItemCount(): Int {
        // One footer row is always appended; a header adds a second row when extraTop is positive.
        return if(extraTop>0) getBaseItemCount()+2 else getBaseItemCount()+1
    }

    override fun getItemViewType(position: Int): Int {
        return if (extraTop>0){
            when {
                // The footer sits after all items, at base count + 1 when a header occupies
                // position 0.
                position == getBaseItemCount()+1 -> 1
                isHeader(position) -> 0
                // Items are looked up past the single header row; isTop items become meta rows
                // (type 2), others normal rows (type 3).
                getItem((position - 1)).isTop.not() -> 3
                else -> 2
            }
        }
        else
            when {
                position == getBaseItemCount() -> 1
                getItem((position - extraTop)).isTop.not() -> 3
                else -> 2
            }
    }

    private fun isHeader(position: Int): Boolean {
        return (position == 0)
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The footer and header have no board item, so binding stops before getItem would read outside the list.
        if(holder.itemViewType == 1 || holder.itemViewType == 0){
            MyLog.e()
            return
        }
        val item = getItem(if (extraTop>0) position - 1 else position - extraTop)
        val mBinding = holder.binding
        when(mBinding){
            is OfficeBinding ->{
                bindMetaItem(mBinding, mVM, item)
            }
            is BaseBinding ->{
                bindRecyclerBlank(mBinding, mVM, item)
            }
            is PlainBinding ->{
                bindFooterBlank(mBinding, mVM, item)
            }
            is OfficeItemBinding ->{
                bindDetailItem(mBinding, mVM, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder(R.layout.recycler_item, parent)
            1 -> BindingViewHolder(R.layout.listview_footer_boardlist, parent)
            2 -> BindingViewHolder(R.layout.item_board_metas, parent)
            else -> BindingViewHolder(R.layout.item_board, parent)
        }
    }
}
