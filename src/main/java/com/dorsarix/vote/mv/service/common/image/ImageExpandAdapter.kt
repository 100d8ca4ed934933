/*
 * Binds each string item, an image URL, to an attached-image row, giving the row the shared
 * WebViewModel and its own position.
 */
package com.dorsarix.vote.mv.service.common.image

import android.view.ViewGroup
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ImageBinding
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter.BindingViewHolder

/**
 * A list adapter showing attached images.
 */
class ImageExpandAdapter(
    private val mVM: WebViewModel<*, *>
): BaseListAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(R.layout.item_attach_image, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Only holders whose binding is an ImageBinding are filled; any other binding is left as
        // inflated.
        if (binding is ImageBinding) {
            binding.setViewModel(mVM)
            binding.setImageUrl(getItem(position))
            binding.setPosition(position)
        }
    }

}
