/*
 * Shows one board post as a list: three fixed rows (post body, file list and reply band), then one
 * row per comment in item.comment. The replaceable item is the only data source, and updateItem
 * swaps it. getItemViewType maps each position to a layout, and onBindViewHolder dispatches on the
 * binding class to the matching bind function. Comments that are blinded or personally blinded use
 * a separate block layout, which is given only the view model and the comment.
 */
package com.dorsarix.vote.mv.service.office.board

import android.view.ViewGroup
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.CommentItemBinding
import com.dorsarix.vote.mv.binding.CommentItemBinding3
import com.dorsarix.vote.mv.binding.OfficeDetailBinding3
import com.dorsarix.vote.mv.binding.OfficeDetailBoardBinding
import com.dorsarix.vote.mv.binding.SingleLayoutBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel

class BoardDetailAdapter(
    mItem: Board,
    mVM:OfficeDetailViewModel
) : BaseListAdapter<Board>() {
    private var item: Board = mItem
    private val detailVm = mVM
    // post, file list and reply band rows come before the comments
    private val headerCount = 3

    override fun getItemCount(): Int {
        // With a null or empty comment list, only the three fixed rows are shown. With 4 comments
        // the count is 7.
        return if (item.comment.isNullOrEmpty())
            headerCount
        else
            headerCount + (item.comment?.size ?: 0)
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so a comment's id changes when the rows before it change.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        var type = 3
        when (position) {
            0 -> type = 0
            1 -> type = 1
            2 -> type = 2

            else -> {
                // Position 3 maps to comment index 0. If the list is null, the default type 3
                // stays.
                var count = position - headerCount
                item.comment?.get(count)?.let {
                    // Either blind flag selects type 4, the block layout.
                    type = if (it.blinded || it.personalBlindContent) 4 else 3
                }
            }
        }
        return type
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val mBinding = holder.binding
        if (mBinding is OfficeDetailBoardBinding) {
            bindBoardDetail(mBinding, detailVm, item, null)
        } else if (mBinding is SingleLayoutBinding) {
            bindFileList(mBinding, detailVm, item)
        } else if (mBinding is OfficeDetailBinding3) {
            bindCommentHeader(mBinding, detailVm, item)
        } else if (mBinding is CommentItemBinding) {
            val count = position - headerCount
            // An empty Comment is used when the list is null, so the row still binds.
            val com = this.item.comment?.let {
                it[count]
            } ?: Comment()
            bindComment(mBinding, detailVm, item, com)
        } else if (mBinding is CommentItemBinding3) {
            mBinding.detailViewModel = detailVm
            mBinding.comment = this.item.comment?.get(position - headerCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder(R.layout.item_board_detail_post, parent)
            1 -> BindingViewHolder(R.layout.item_board_detail_file_list_bind, parent)
            2 -> BindingViewHolder(R.layout.item_board_detail_reply_band, parent)
            3 -> BindingViewHolder(R.layout.item_comment, parent)
            else -> BindingViewHolder(R.layout.item_comment_block, parent)
        }
    }

    /**
     * With notifyChanged false, only the data is swapped; rows show the new item the next time
     * they are bound.
     */
    fun updateItem(item: Board, notifyChanged: Boolean) {
        MyLog.e("item = $item")
        this.item = item
        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }
}
