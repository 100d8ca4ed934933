/*
 * Custom view that inflates item_vote_detail_post through BindingView and exposes setVm, so the
 * binding adapter can push any VoteViewModel into this view's own binding.
 */
package com.dorsarix.vote.mv.service.vote

import android.content.Context
import android.util.AttributeSet
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteSummaryBinding
import com.dorsarix.vote.mv.service.BindingView

class VoteDetailPostView(context: Context, attrs: AttributeSet?) : BindingView<VoteSummaryBinding>(context, attrs) {

    override fun getLayoutId(): Int = R.layout.item_vote_detail_post

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setVm(viewModel:VoteViewModel<*,*>){
        binding.viewModel = viewModel
    }
}
