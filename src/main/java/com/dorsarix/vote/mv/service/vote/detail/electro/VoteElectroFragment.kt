package com.dorsarix.vote.mv.service.vote.detail.electro

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.ViewIds
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailBaseFragment
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailFragmentDirections

class VoteElectroFragment : VoteDetailBaseFragment() {

    override fun onViewReady() {
        val voteIdx = navArgs.params.voteIdx
        val admin = navArgs.params.isAdmin
        val voteType = navArgs.params.voteType
        val voteDong = navArgs.params.voteDong
        val voteHo = navArgs.params.voteHo
        val voteUserName = navArgs.params.voteUserName

        // The title joins the dong label, the ho label and the user name with single spaces.
        val title = getString(R.string.vote_dong, voteDong) + " " + getString(R.string.vote_ho, voteHo) + " " + voteUserName
        setupToolbar(requireView().findViewById(ViewIds.toolbar), title, false)

        MyLog.e("voteIdx : $voteIdx / ")

        // The index and admin flag are set before OnScreenLoaded is sent, so the load sees both
        // values.
        viewModel.setVoteIdx(voteIdx)
        viewModel.setAdmin(admin)
        viewModel.clickEvents.onNext(VoteViewModel.VoteEvent.OnScreenLoaded)
    }

    override fun onRefreshRequested() {
        navController?.apply {
            currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.VoteElectroFragment) {
                    // The bottom sheet gets a new VoteDetailArgs with every field copied in order
                    // from this screen's params.
                    navigate(VoteDetailFragmentDirections.actionToBottomSheet(VoteDetailArgs(navArgs.params.voteIdx, navArgs.params.isAdmin, navArgs.params.isVotable, navArgs.params.voteType, navArgs.params.voteDong, navArgs.params.voteHo, navArgs.params.voteUserName)))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
