/*
 * Lists File entries with the item_comment_image layout, handing each row's binding, the shared
 * CommentWriteViewModel, the item and its position to the top-level bind function in ImageBinder.
 */
package com.dorsarix.vote.mv.service.office.board

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.FileItemBinding2
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel

class ImageAdapter (private val vm: CommentWriteViewModel) : BaseListAdapter<File>(){

    /**
     * Rows whose binding is not a FileItemBinding2 are left unbound.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? FileItemBinding2)?.let { binding ->
            bind(binding, vm, getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_comment_image, parent)
    }
}
