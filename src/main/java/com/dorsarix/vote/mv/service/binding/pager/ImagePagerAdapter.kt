/*
 * Builds one image page per string item, binding the shared WebViewModel, the item's string and
 * its position, then attaches the page to the pager.
 */
package com.dorsarix.vote.mv.service.binding.pager

import android.content.Context
import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ImageViewBinding
import com.dorsarix.vote.mv.service.WebViewModel

class ImagePagerAdapter(
    context: Context,
    private val mVM: WebViewModel<*, *>
) :
    BasePagerAdapter<String>() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = inflateBinding(R.layout.item_viewpager_image, container)
        (binding as? ImageViewBinding)?.apply {
            setItem(mVM)
            setText(getItem(position))
            setPosition(position)
        }
        container.addView(binding.root)
        return binding.root
    }
}
