/*
 * Detail screen for one voter. It builds its toolbar title from the dong, ho and user name in the
 * navigation arguments, then hands the vote index and admin flag to the shared view model and
 * emits an empty state. A refresh request opens the bottom sheet with the same arguments copied
 * into VoteDetailArgs.
 */
package com.dorsarix.vote.mv.service.vote.detail.electro

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailBaseFragment
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailFragmentDirections

class VoteElectroFragment : VoteDetailBaseFragment() {

    override fun onViewReady() {
        val voteIdx = args.params.voteIdx
        val admin = args.params.isAdmin
        val voteType = args.params.voteType
        val voteDong = args.params.voteDong
        val voteHo = args.params.voteHo
        val voteUserName = args.params.voteUserName

        // The title is the formatted dong string, the formatted ho string and the user name,
        // joined by single spaces.
        val title = getString(R.string.vote_dong, voteDong) + " " + getString(R.string.vote_ho, voteHo) + " " + voteUserName
        setupToolbar(requireView().findViewById(R.id.toolbar), title, false)

        MyLog.e("voteIdx : $voteIdx / ")

        // The index and admin flag are set before EmptyState is emitted, so both are in place when
        // that event reaches the view model.
        mVM.setVoteIdx(voteIdx)
        mVM.setAdmin(admin)
        mVM.clickEvents.onNext(VoteViewModel.VoteViewState.EmptyState)
    }

    override fun onRefreshRequested() {
        navController?.apply {
            currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.VoteElectroFragment) {
                    navigate(VoteDetailFragmentDirections.actionToBottomSheet(VoteDetailArgs(args.params.voteIdx, args.params.isAdmin, args.params.isVotable, args.params.voteType, args.params.voteDong, args.params.voteHo, args.params.voteUserName)))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
