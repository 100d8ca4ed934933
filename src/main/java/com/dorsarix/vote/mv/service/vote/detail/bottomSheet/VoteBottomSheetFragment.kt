/*
 * Shows a bottom sheet with two candidate lists, seeds a shared state view model from the
 * navigation arguments and reacts to its one-shot result events. onActivityCreated obtains the
 * view model on the first bind and then subscribes to its events. On the first bind it also calls
 * setupViews, which wires the lists, pushes the initial state and expands the sheet. Any collapse
 * of the sheet leads back through goBack. A sign action opens the sign screen with the vote index
 * and chosen number.
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.ui.SpacingItemDecoration
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteBottomSheetBinding
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import com.dorsarix.vote.mv.data.local.argument.VoteSignArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import com.dorsarix.vote.mv.service.vote.detail.binding.CandidateAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VoteBottomSheetFragment : BindingFragment<VoteBottomSheetBinding>() {
    override fun getLayoutId() = R.layout.fragment_vote_bottom_sheet

    private val navArgs by navArgs<VoteBottomSheetFragmentArgs>()

    private lateinit var viewModel: VoteBottomSheetStateViewModel

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // The view model comes from Koin only on the first bind and is stored both in the binding
        // and in the lateinit field. Later calls reuse the field, so observeEvents relies on a
        // first bind having happened earlier on this fragment instance.
        if (isFirstBind) {
            binding.data = getViewModel<VoteBottomSheetStateViewModel>()
            binding.data?.let { viewModel = it }
        }
        observeEvents()
        if (isFirstBind) setupViews()
    }

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        // The observer is tied to the view's lifecycle; events arriving after the
        // fragment has lost its activity are dropped here.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            if(activity ==null ) return@EventObserver

            when (it) {
                is VoteBottomSheetViewModel.VoteBottomSheetAction.ShowCandidateSelectionAction -> {
                    // Collapsing from code also fires the sheet callback's STATE_COLLAPSED branch,
                    // so this action ends in goBack as well. bottomSheetBehavior is only assigned
                    // in setupViews.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                is VoteBottomSheetViewModel.VoteBottomSheetAction.ShowSignViewAction -> {
                    navController?.apply {
                        // Navigation happens only while this fragment is still the current
                        // destination. A repeated event after the sign screen has opened therefore
                        // does not call navigate a second time.
                        if (currentDestination!=null && currentDestination!!.id == R.id.VoteBottomSheetFragment) {

                            // Only the vote part of the sign arguments is filled. It holds the
                            // vote index from the navigation params and the number carried by the
                            // event, while the approval part is null.
                            navigate(
                                VoteBottomSheetDirections.actionToSign(
                                    CommonSignArgs(
                                        voteSignArgs = VoteSignArgs(
                                            navArgs.params.voteIdx, it.selectedNumber
                                        ), approvalSignArgs = null)
                                )
                            )
                        }
                    }

                }
            }
        })
    }

    private fun setupViews() {


        // Both lists get their own CandidateAdapter over the same view model. Their 4 dp spacing
        // is converted to pixels.
        requireView().findViewById<RecyclerView>(R.id.candidateList).apply {
            adapter = CandidateAdapter(viewModel)
            addItemDecoration(SpacingItemDecoration(spacing = 4.dpToPx()))
        }

        requireView().findViewById<RecyclerView>(R.id.otherCandidateList).apply {
            adapter = CandidateAdapter(viewModel)
            addItemDecoration(SpacingItemDecoration(spacing = 4.dpToPx()))
        }

        // The view model is seeded from the navigation params: the vote index as vote id, isAdmin
        // to onSelectionStateChanged and isVotable as signMode.
        viewModel.setVoteId(navArgs.params.voteIdx)
        viewModel.onSelectionStateChanged(navArgs.params.isAdmin)
        viewModel.signMode = navArgs.params.isVotable

        // EmptyState is pushed into the clickEvents stream through onNext after the params are
        // applied.
        viewModel.clickEvents.onNext(VoteViewModel.VoteViewState.EmptyState)

        val bottomSheet = requireView().findViewById<LinearLayout>(R.id.bottomSheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // 확장 상태 탐색
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Bottom Sheet State 변경 처리
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state reacts here, whether a drag or code set it. Every other
                // state change is ignored.
                if(newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    goBack()

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }
}
