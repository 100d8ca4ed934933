/*
 * Keeps the item list for a RecyclerView and lets subclasses change it with an optional notify
 * flag, so several edits can be batched and announced once. Stable ids come from each item's
 * hashCode. Each row is a BindingViewHolder that inflates a data-binding layout without attaching
 * it to the parent.
 */
package com.dorsarix.vote.mv.service.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<ITEM : Any> : RecyclerView.Adapter<BaseListAdapter.BindingViewHolder>() {

    private val items = mutableListOf<ITEM>()

    init {
        setHasStableIds(true)
    }

    /**
     * Because ids follow hashCode, listed items need distinct hash codes, and an item's hash must
     * not change while it is in the list.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemCount(): Int = items.size

    open fun addItem(position: Int, item: ITEM, notify: Boolean) {
        items.add(position, item)
        if (notify)
            notifyItemInserted(position)
    }

    open fun appendItem(item: ITEM, notify: Boolean) {
        items.add(item)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    open fun addAllItems(items: List<ITEM>, notify: Boolean) {
        this.items.addAll(items)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    open fun clearItems(notify: Boolean) {
        items.clear()
        if (notify) {
            notifyDataSetChanged()
        }
    }

    open fun getItem(position: Int): ITEM = items[position]

    /**
     * Returns the live backing list rather than a copy, so it reflects later edits.
     */
    open fun getItems(): List<ITEM> = items

    open fun removeItem(position: Int, notify: Boolean): ITEM {
        val item = items.removeAt(position)
        if (notify) {
            notifyItemRemoved(position)
        }
        return item
    }

    open fun replaceItem(item: ITEM, position: Int, notify: Boolean) {
        // Done as a remove then an insert without notifications, then announced as a single change
        // at the same position.
        removeItem(position, false)
        addItem(position, item, false)
        if (notify) {
            notifyItemChanged(position)
        }
    }

    open fun setItems(items: List<ITEM>, notify: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    class BindingViewHolder(
        layoutId: Int,
        parent: ViewGroup,
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
