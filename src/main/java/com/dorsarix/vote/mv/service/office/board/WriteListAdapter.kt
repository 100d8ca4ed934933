/*
 * Backs the reorderable entry list on a board write screen, with one footer row after the entries.
 * ItemActionListener callbacks change the underlying list: a drag moves one entry, and a swipe
 * removes it. When a removed entry has a file and status 0, the file is passed to
 * mVM.addUploadFile. Entry rows go through bind with this adapter, and the footer binding receives
 * the view model.
 */
package com.dorsarix.vote.mv.service.office.board

import android.view.ViewGroup
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ProcessBinding
import com.dorsarix.vote.mv.binding.ProcessItemBinding
import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel

class WriteListAdapter(
    private val mVM: BoardWriteViewModel,
    private val mDragListener:DragStartListener
) : BaseListAdapter<Write>(), ItemActionListener {


    init {
        setHasStableIds(false)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        MyLog.e("onItemMoved from=$fromPosition to=$toPosition")
        // A drop on the same position changes nothing, so no remove and re-add happens.
        if (fromPosition == toPosition)
            return
        val item = removeItem(fromPosition, false)
        addItem(toPosition, item, false)
        // One move notification covers the remove and the insert above, so the list animates the
        // drag.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemSwiped(position: Int) {
        MyLog.e("onItemSwiped position=$position")
        val item = removeItem(position, true)
        item.file?.let{ file ->
            if (item.status == 0)
                mVM.addUploadFile(file)
        }
    }


    fun getDragListener():DragStartListener = mDragListener
    fun getProcessVm():BoardWriteViewModel = mVM

    override fun getItemCount(): Int {
        // The extra row is the footer.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer. An empty list has itemCount 1, so position 0 is the
        // footer. With 2 entries, itemCount is 3 and position 2 is the footer.
        return if (itemCount == 1 || position == itemCount-1) 1 else 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val mBinding = holder.binding
        when(mBinding){
            is ProcessItemBinding ->{
                bind(this@WriteListAdapter, holder, getItem(position))
            }
            is ProcessBinding ->{
                mBinding.processItem = mVM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder(R.layout.item_board_write, parent)
            else -> BindingViewHolder(R.layout.item_board_write_footer, parent)
        }
    }
}
