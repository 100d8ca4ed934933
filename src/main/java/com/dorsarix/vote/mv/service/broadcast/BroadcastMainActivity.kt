/*
 * Opens the broadcast screen: start launches it from any Activity, getLayoutResId2 supplies its
 * layout, and onCreate attaches a Koin-provided BroadcastViewModel to the binding.
 */
package com.dorsarix.vote.mv.service.broadcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BroadcastBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class BroadcastMainActivity : BindingActivity<BroadcastBinding>() {
    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, BroadcastMainActivity::class.java))
        }
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_broadcast_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = getViewModel<BroadcastViewModel>(state = emptyState())
        // Without a lifecycle owner the binding would not observe LiveData exposed by the view
        // model, so the layout would not refresh.
        binding.lifecycleOwner = this
    }
}
