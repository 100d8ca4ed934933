/*
 * Binds one Write row: it sets the view model and item on the ProcessItemBinding, requests drag on
 * touch, opens an options popup from the menu button, and either shows the attached image with
 * Glide or hides the image view.
 */
package com.dorsarix.vote.mv.service.office.board

import android.content.Context
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.binding.ProcessItemBinding
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel

fun bind (adapter: WriteListAdapter, holder: BaseListAdapter.BindingViewHolder, item: com.dorsarix.vote.mv.data.local.common.Write,
          context: Context = holder.binding.root.context,
          processVm: BoardWriteViewModel = adapter.getProcessVm()) {
    MyLog.e()
    if (holder.binding is ProcessItemBinding) {
        val itemBinding = holder.binding as ProcessItemBinding
        itemBinding.viewModel = processVm
        itemBinding.write = item
        // Drag is requested on every ACTION_DOWN, and returning false leaves the event unconsumed
        // so later handlers on the row still see it.
        itemBinding.layoutRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.getDragListener().onStartDrag(holder)
            }
            false
        }
        itemBinding.btnMenu.setOnClickListener(OptionsClickListener(itemBinding, processVm, item, adapter, holder, context))
        itemBinding.tvWriteContent.text = item.content
        if (item.file != null) {
            itemBinding.ivWriteImage.visibility = View.VISIBLE
            // into returns its target, which is not null, so rows with a file return here with the
            // image visible; only rows without a file reach the hiding step below.
            if (Glide
                .with(context)
                .load(item.file?.filepath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(itemBinding.ivWriteImage) != null) return
        }
        itemBinding.ivWriteImage.visibility = View.GONE
    } else {
        MyLog.e()
    }
}

/**
 * Builds the per-row popup; the nested listener reads the adapter, holder, view model and write
 * back through this instance.
 */
private class OptionsClickListener (

    var binding: ProcessItemBinding,
    private val viewModel: BoardWriteViewModel,
    private val write: com.dorsarix.vote.mv.data.local.common.Write,
    private val adapter: WriteListAdapter,
    private val holder: BaseListAdapter.BindingViewHolder,
    private val context: Context) : View.OnClickListener {

    private class OptionsMenuItemListener(private val clickListener: OptionsClickListener) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // The adapterPosition is read at click time, so a row moved by drag reports its new
            // index.
            if (item.title == "삭제") {
                clickListener.adapter.onItemSwiped(clickListener.holder.adapterPosition)
            } else {
                clickListener.viewModel.onBoardWriteItemClick(clickListener.write,
                    clickListener.holder.adapterPosition)
            }
            return true
        }
    }

    override fun onClick(view: View) {
        MyLog.e("view_root.setOnClickListener = " + holder.adapterPosition)
        val popup = PopupMenu(context, binding.root)
        popup.setOnMenuItemClickListener(OptionsMenuItemListener(this))
        // With no file both entries are added; with a file, the add call inside the condition
        // returns a non-null item, so the row gets the single "삭제" entry only.
        if (write.file == null || popup.menu.add("삭제") == null) {
            popup.menu.add("삭제")
            popup.menu.add("수정")
        }
        popup.show()
    }
}
