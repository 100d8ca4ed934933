/*
 * The view model is fetched and stored in mVM on the first bind, and observeEvents rebinds it on
 * every bind. SetParam goes out once; later binds send ReloadApprovalClick instead. Here the
 * inputs are ApprovalDetailEvent values and the results are ApprovalDetailAction values. Each
 * result carries the idx to pass on, wrapped in ApprovalDetailFragArgs.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding3
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One approval document (NavApprovalDetail). The document idx comes in the "params" argument; the
 * open-request and approval-line buttons lead to ApprovalOpenFragment and ApprovalCurrentFragment.
 */
class ApprovalDetailFragment : BindingFragment<ApprovalDetailBinding3>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_detail
    }

    /**
     * Set only on the first bind, from the binding's viewModel, so the layout and this class share
     * one instance; it must not be read before onActivityCreated.
     */
    private lateinit var mVM: ApprovalDetailViewModel2
    private val args by navArgs<ApprovalDetailFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // viewLifecycleOwner ties the observer to the current view, so observing again after the
        // view is recreated does not stack observers.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { action ->
            // Only this screen navigates, so an event that arrives after leaving it is dropped.
            if (!isCurrentDestination(R.id.NavApprovalDetail)) return@EventObserver
            MyLog.e("action = $action")
            when (action) {
                is ApprovalDetailViewModel2.ApprovalDetailAction.OnClickApprovalOpen ->
                    navController?.navigate(
                        ApprovalDetailFragDirections.actionToOpen(ApprovalDetailFragArgs(action.idx))
                    )
                is ApprovalDetailViewModel2.ApprovalDetailAction.OnClickApprovalCurrent ->
                    navController?.navigate(
                        ApprovalDetailFragDirections.actionToCurrent(ApprovalDetailFragArgs(action.idx))
                    )
            }
        })
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.approval_title), false)

        // The document is loaded once, on the first bind.
        if (arguments != null)
            mVM.clickEvents.onNext(ApprovalDetailViewModel2.ApprovalDetailEvent.SetParam(args.params))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        if (isFirstBind) {
            binding.viewModel = getViewModel<ApprovalDetailViewModel2>()
            binding.viewModel?.let { mVM = it }
        }

        // Runs on every bind because the observer from the previous view went away with that
        // view's lifecycle.
        observeEvents()
        if (isFirstBind) {
            setupToolbar()
        } else {
            // Back from the open-request or approval-line screen: the document may have changed.
            mVM.clickEvents.onNext(ApprovalDetailViewModel2.ApprovalDetailEvent.ReloadApprovalClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        // Without it, onOptionsItemSelected is not called for the home button.
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = ${arguments}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        return when (item.itemId) {
            // The toolbar's up arrow; returning true marks the click as handled.
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
