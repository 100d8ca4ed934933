/*
 * Hosts the admin vote bottom sheet: on first bind it gets AdminBottomSheetViewModel from Koin,
 * binds it, and sets up the two candidate lists, the view model's vote settings and the sheet
 * behavior. One-shot actions from the view model either collapse the sheet or open the sign
 * screen. The order in onActivityCreated matters, because initLiveData and setupViews both read
 * the lateinit viewModel, which is only assigned on first bind. A collapse from any source reaches
 * the sheet callback, which leaves the screen.
 */
package com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteAdminBottomSheetBinding
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import com.dorsarix.vote.mv.data.local.argument.VoteSignArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import com.dorsarix.vote.mv.service.vote.detail.binding.CandidateAdapter
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetDirections
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetFragmentArgs
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel.VoteBottomSheetAction
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.ui.SpacingItemDecoration
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VoteAdminBottomSheetFragment : BindingFragment<VoteAdminBottomSheetBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_vote_admin_bottom_sheet

    private val args: VoteBottomSheetFragmentArgs by navArgs()
    /**
     * Assigned only in setupViews, which runs on first bind.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Assigned only on first bind; later calls reuse that instance.
     */
    private lateinit var viewModel: AdminBottomSheetViewModel

    private fun initLiveData() = with(binding){
        lifecycleOwner = this@VoteAdminBottomSheetFragment
        view?.let { bindViewModel(viewModel, it) }

        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // Ignores events that arrive while the fragment is detached from its activity.
            if (activity == null) return@EventObserver

            when (it) {

                is VoteBottomSheetAction.ShowCandidateSelectionAction ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                is VoteBottomSheetAction.ShowSignViewAction ->
                    navController?.run {
                        // Navigates only while this fragment is the current destination, so a
                        // repeated event cannot start navigation from another screen.
                        if(currentDestination?.id == R.id.VoteAdminBottomSheetFragment){

                            // Only selectedNumber comes from the action; the other fields are
                            // copied from the navigation args, and the second argument is null.
                            val direction = VoteBottomSheetDirections.actionToSign(
                                CommonSignArgs(VoteSignArgs(
                                    voteIdx = args.params.voteIdx,
                                    selectedNumber = it.selectedNumber,
                                    voteType  = args.params.voteType,
                                    voteDong =args.params.voteDong,
                                    voteHo = args.params.voteHo,
                                    voteUserName = args.params.voteUserName
                                ), null)
                            )
                            navigate(direction)

                        } // 비정상 동작 방어

                    }
            }


        })
    }


    private fun setupViews() = with(binding){



        val recommendRecyclerView = requireView().findViewById<RecyclerView>(R.id.recommendRecyclerView)
        recommendRecyclerView.run {
            // Both lists use the same adapter type bound to one view model, each with 4 dp spacing
            // converted to pixels.
            adapter = CandidateAdapter(viewModel)
            val margin = 4.dpToPx()
            addItemDecoration(SpacingItemDecoration(margin))
        }

        val votedRecyclerView = requireView().findViewById<RecyclerView>(R.id.votedRecyclerView)
        votedRecyclerView.run {
            adapter = CandidateAdapter(viewModel)
            val margin = 4.dpToPx()
            addItemDecoration(SpacingItemDecoration(margin))
        }


        // The vote id, the admin selection state and the sign mode from isVotable are all set
        // before EmptyState is pushed into clickEvents.
        viewModel.setVoteId(args.params.voteIdx)
        viewModel.onSelectionStateChanged(args.params.isAdmin)
        viewModel.signMode = args.params.isVotable


        viewModel.clickEvents.onNext(VoteViewModel.VoteViewState.EmptyState)


        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.bottomSheet))
        // The sheet opens fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Any collapse, whether dragged or requested by
                        // ShowCandidateSelectionAction, leaves the screen; other states are
                        // ignored.
                        goBack()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })



    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        if (isFirstBind) {
            // Koin creates the view model with an empty saved state, and the binding keeps it for
            // the layout.
            binding.adminBottomSheet = getViewModel<AdminBottomSheetViewModel>(state = emptyState())
            // viewModel is assigned only when the binding holds a non-null instance.
            binding.adminBottomSheet?.let { viewModel = it }
        }

        // Runs on every call; the observer is tied to the view lifecycle, so the one from an
        // earlier view is already removed.
        initLiveData()

        if (isFirstBind) {
            // Runs only on first bind, because repeating it would add more item decorations to the
            // lists and create new adapters.
            setupViews()
        }
    }


}
