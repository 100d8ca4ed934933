/*
 * Sets up the vote detail screen for one vote and reacts to its refresh requests. On first bind it
 * sets the toolbar, gives the view model the vote index and then sends EmptyState, which loads the
 * detail only because the index was set first. A refresh event opens the bottom sheet with the
 * same vote's arguments.
 */
package com.dorsarix.vote.mv.service.vote.detail.main

import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import com.dorsarix.vote.mv.service.vote.VoteViewModel

class VoteDetailFragment : VoteDetailBaseFragment() {

    override fun onViewReady() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = getString(R.string.vote_start_title)

        setupToolbar(toolbar, toolbarTitle, false)

        MyLog.e("voteIdx : " + args.params.voteIdx + " / ")

        mVM.setVoteIdx(args.params.voteIdx)
        mVM.setAdmin(args.params.isAdmin)
        mVM.rxInBaseEvent.onNext(VoteViewModel.VoteViewState.EmptyState)
    }

    override fun onRefreshRequested() {
        navController?.run {
            // Skipped when the current destination is not this fragment, such as while the bottom
            // sheet is already open.
            if(currentDestination?.id == R.id.VoteDetailFragment) {
                VoteDetailFragmentDirections.actionToBottomSheet(
                    VoteDetailArgs(args.params.voteIdx, args.params.isAdmin, args.params.isVotable)
                ).let { action ->
                    navigate(action)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
