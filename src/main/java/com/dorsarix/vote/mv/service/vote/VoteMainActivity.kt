/*
 * Screen that inflates activity_vote_main through BindingActivity, obtains a VoteMainViewModel
 * from Koin and binds it as the layout's vote variable. Other activities open it through the
 * companion's start, which passes no extras.
 */
package com.dorsarix.vote.mv.service.vote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VoteMainActivity : BindingActivity<VoteBinding>() {
    override fun getLayoutResId2(): Int = R.layout.activity_vote_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vote = getViewModel<VoteMainViewModel>()
        // Without a lifecycle owner, data binding does not observe LiveData used in the layout, so
        // bound values would not refresh the views.
        binding.lifecycleOwner = this
    }

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, VoteMainActivity::class.java)
            act.startActivity(intent)
        }
    }
}
