/*
 * Shows the broadcast list page: it binds BroadcastListViewModel, gives the sticky-header list a
 * BroadcastListAdapter, and asks for data by pushing OnBaseTabProgressLoadMore(true) into
 * tabEventSubject. Detail events from the view model navigate to the board detail screen. An
 * EventBus subscription, alive from onCreate to onDestroy, reloads the list when a
 * DefaultOfficeKind arrives. If the fragment is not resumed at that point, it sets a flag that
 * onResume checks so the reload happens later.
 */
package com.dorsarix.vote.mv.service.broadcast.main

import android.os.Bundle
import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BroadcastMainBaseBinding
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.ReportBoard
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.broadcast.adapter.BroadcastListAdapter
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.tab.PagedListService
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BroadcastMainListFragment: BindingFragment<BroadcastMainBaseBinding>() {
    lateinit var mVM: BroadcastListViewModel

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // This observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        mVM.detailEvent.observe(viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is BroadcastListViewModel.BroadcastListViewAction.ShowBroadcastDetailView -> {
                        if (activity != null) {
                            // Detail is always opened with position 0 and no ReportBoard.
                            navigateToDetail(event.item, 0, null)
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun setupRecyclerView() {
        requireView().findViewById<KmRecyclerView>(R.id.recyclerview).run {
            adapter = BroadcastListAdapter(mVM)
        }

        // Requests the first load right after the adapter is attached.
        mVM.tabEventSubject.onNext(PagedListService.InBaseTab.OnBaseTabProgressLoadMore(true))
    }

    private fun setupViewModel() {
        if (isFirstBind()) {
            binding.viewModel = getViewModel<BroadcastListViewModel>(state = emptyState())

            binding.viewModel?.let { mVM = it }
        }
    }

    override fun getLayoutId() = R.layout.fragment_broadcast_main_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        setupViewModel()
        observeEvents()

        if (isFirstBind()) {
            setupRecyclerView()
        }
    }

    /**
     * Navigates only while the current destination is BroadcastMainFragment, the screen holding
     * this pager. From any other destination the action id would not resolve and navigate would
     * throw. Once the detail screen is current, further detail events are ignored.
     */
    private fun navigateToDetail(item: Board, position: Int, challengeBoard: ReportBoard?) {
        getNavController()?.run {
            currentDestination?.let {
                if (it.id == R.id.BroadcastMainFragment) {
                    val bundle = Bundle().apply {
                        putParcelable("params", BoardDetailFragArgs(item.idx, position, challengeBoard))
                    }

                    navigate(R.id.action_broadcast_to_detail, bundle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setHasOptionsMenu(true)
        // Registered for the whole fragment lifetime, not just the view, so events can arrive
        // before mVM is set or while the view is gone; rxBusSubscriber copes with this through
        // isResumed.
        EventBus.getDefault().register(this)
        MyLog.e("getArgument() = ${arguments?.toString()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        MyLog.e()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // Replays a reload that rxBusSubscriber deferred while the fragment was not resumed, then
        // clears the flag so it runs only once.
        if (isDialogShown()) {
            mVM.tabEventSubject.onNext(PagedListService.InBaseTab.OnBaseTabProgressLoadMore(true))
            clearDialogShown()
        }
    }

    @Subscribe
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event $event")
        when (event) {
            is OfficeService.OfficeKind.DefaultOfficeKind -> {
                // Touching mVM only when resumed guarantees that onActivityCreated has already set
                // it; otherwise the reload waits for onResume.
                if (isResumed)
                    mVM.tabEventSubject.onNext(PagedListService.InBaseTab.OnBaseTabProgressLoadMore(true))
                else
                    setDialogShown()

            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    companion object {
        fun newInstance(arguments: Bundle): BroadcastMainListFragment {
            val fragment = BroadcastMainListFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
