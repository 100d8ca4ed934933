/*
 * Supplies pager pages for a list of strings. Each position gets its own inflated photo layout,
 * bound to the shared view model, the item string and its index.
 */
package com.dorsarix.vote.mv.service.common.image

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.PhotoBinding
import com.dorsarix.vote.mv.service.binding.pager.BasePagerAdapter

class ImagePagerAdapter(
    private var mContext: Context,
    private val mVM: ImageExpandViewModel
) : BasePagerAdapter<String>() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated without attaching it, and addView below adds it once.
        val binding = DataBindingUtil.inflate<PhotoBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_viewpager_photoview, container, false
        )
        binding.setImage(mVM)
        binding.setLabel(getItem(position))
        binding.setIndex(position)
        // Bindings are applied at once so the page is filled before it is shown.
        binding.executePendingBindings()
        val view = binding.root
        container.addView(view)
        // The root view itself is returned as the page key.
        return view
    }
}
