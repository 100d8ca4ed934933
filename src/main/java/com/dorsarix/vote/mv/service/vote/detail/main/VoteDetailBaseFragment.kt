package com.dorsarix.vote.mv.service.vote.detail.main

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteDetailBinding8
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Base for the vote detail screen; subclasses hook onViewReady and onRefreshRequested instead of
 * the fragment lifecycle.
 */
open class VoteDetailBaseFragment : BindingFragment<VoteDetailBinding8>() {

    val args by navArgs<VoteDetailFragmentArgs>()

    lateinit var mVM: VoteDetailViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.logErrorTrace()

        // The view model is fetched and stored only on the first bind; mVM must already be set
        // before observeEvents runs on later calls.
        if(isFirstBind) {
            with(binding) {
                viewModel = getViewModel<VoteDetailViewModel>()
                viewModel?.let {
                    this@VoteDetailBaseFragment.mVM = it
                }
            }
        }

        // Runs on every call; the observer is tied to the view lifecycle, so the one from an
        // earlier view is already removed.
        observeEvents()
        if(isFirstBind) {
            onViewReady()
        }
    }

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle; the activity check still drops events that
        // arrive while no activity is attached.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            activity ?: return@EventObserver
            when(event) {
                is VoteDetailViewModel.ViewEvent.RefreshEvent -> onRefreshRequested()
            }
        })
    }

    open fun onViewReady() {

    }

    open fun onRefreshRequested() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vote_detail

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
