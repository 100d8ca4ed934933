/*
 * Shows the approval summary tab. On first bind it gets an ApprovalViewModel from Koin and exposes
 * it to the layout as approvalPresenter. It then observes the view model's resultLiveData for
 * navigation events. An OnClickCondition event opens the condition list and passes the event's
 * item under "params". Also on first bind, it bolds two section titles and pushes a RefreshEvent
 * into the view model's clickEvents stream.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.os.Bundle
import com.dorsarix.lib.extension.makeSectionBold
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_approval_main_info.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApprovalMainInfoFragment : BindingFragment<ApprovalMainBinding>() {
    companion object {
        /**
         * The bundle is stored unchanged as the fragment's arguments; ApprovalMainFragment passes
         * an empty one.
         */
        fun newInstance(bundle: Bundle): ApprovalMainInfoFragment {
            return ApprovalMainInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var viewModel: ApprovalViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_main_info
    }

    private fun initViewModel() {
        if (isFirstBind()) {
            binding.approvalPresenter = getViewModel<ApprovalViewModel>()
            binding.approvalPresenter?.let { viewModel = it }
        }
    }

    /**
     * This runs on every onActivityCreated. Using viewLifecycleOwner ties each observer to the
     * current view, so an observer from a destroyed view does not keep receiving events.
     */
    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        // The observer is tied to the view lifecycle; the activity check skips any event that
        // arrives when no activity is attached.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if(activity != null) {
                // Navigation happens only when the current destination is ApprovalMainFragment.
                // Any other event type is ignored.
                if (event is ApprovalViewModel.NavigationAction.OnClickCondition
                    && isCurrentDestination(R.id.ApprovalMainFragment)) {
                    MyLog.e("item = ${event.item}")
                    navController?.navigate(R.id.action_to_condition_list, Bundle().apply {
                        putParcelable("params", event.item)
                    })
                }
            }
        })
    }

    private fun initTitles() {
        makeSectionBold(doingTitle)

        makeSectionBold(doneTitle)

        // The refresh is sent only on first bind, after the titles are styled, so a recreated view
        // does not request it again.
        viewModel.clickEvents.onNext(ApprovalViewModel.ViewEvent.RefreshEvent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // This must run before observeEvents(), which reads the lateinit viewModel.
        initViewModel()

        observeEvents()

        if (isFirstBind()) {
            initTitles()
        }
    }
}
