/*
 * Holds the page items for a ViewPager and supplies shared adapter plumbing. Subclasses create
 * pages in instantiateItem, typically through inflateBinding, and must return the page's root
 * view, because isViewFromObject compares by equality with it.
 */
package com.dorsarix.vote.mv.service.binding.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter<ITEM> : PagerAdapter() {
    private val items = mutableListOf<ITEM>()

    override fun getCount(): Int = items.size

    open fun getItem(position: Int): ITEM = items[position]

    open fun setItems(items: List<ITEM>, notify: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Assumes every page root is a LinearLayout, and any other root type makes this cast
        // throw.
        container.removeView(`object` as LinearLayout)
    }

    fun inflateBinding(layoutId: Int, parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
}
