/*
 * Shows the result of a vote check and forwards the user to the vote detail screen. On the first
 * bind it obtains VoteChkViewModel, hands it the vote index and admin flag from the navigation
 * arguments and asks it to load. On every call it reobserves the model's one-shot events and turns
 * ShowVoteDetailView into navigation.
 */
package com.dorsarix.vote.mv.service.vote.detail.chk

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import com.dorsarix.vote.mv.binding.VoteDetailBinding7
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_vote_chk.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VoteChkFragment: BindingFragment<VoteDetailBinding7>() {
    override fun getLayoutId(): Int = R.layout.fragment_vote_chk
    private val args by navArgs<VoteChkFragmentArgs>()
    /**
     * Assigned only on the first bind. Later view recreations reuse the value this fragment
     * instance already holds, so observeEvents depends on that first assignment having happened.
     */
    private lateinit var mVM: VoteChkViewModel

    private fun observeEvents() {
        with(binding) {
            lifecycleOwner = this@VoteChkFragment
        }
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle, so it is removed with the view; the check
        // below still returns early if no activity is attached.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (activity == null) return@EventObserver
            when (event) {
                is VoteChkViewModel.UiEvent.ShowVoteDetailView -> {
                    navController?.let {
                        // Navigating only while this screen is current stops a second event, such
                        // as a repeated confirm, from firing the action again from another
                        // destination. There the navigation component could reject the action id.
                        if (it.currentDestination?.id == R.id.VoteChkFragment) {
                            it.navigate(VoteDetailDirections.actionToDetail(VoteDetailArgs(event.voteIdx, event.isAdmin, event.isVotePossible)))
                        }
                    }
                }
            }
        })
    }

    private fun initViews() {
        setupToolbar(toolbar, getString(R.string.vote_start_title), false)

        // Both setters must run before LoadVote is emitted. The model reads voteIdx when it
        // handles that action and skips the load while the index is null.
        mVM.setVoteIdx(args.params.voteIdx)
        mVM.setAdmin(args.params.isAdmin)
        mVM.clickEvents.onNext(VoteChkViewModel.ViewAction.LoadVote)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        if (isFirstBind) {
            binding.run {
                viewModel = getViewModel<VoteChkViewModel>(state = emptyState())
                viewModel?.let { mVM = it }
            }
        }
        observeEvents()

        if (isFirstBind) {
            // 최초 1회만 실행
            initViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
