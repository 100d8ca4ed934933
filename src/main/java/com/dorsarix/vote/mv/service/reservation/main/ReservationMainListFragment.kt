/*
 * Shows one reservation list. On the first bind it takes ReservationListViewModel from Koin into
 * binding.reservationItem, attaches ReservationListAdapter and sends the first load action, chosen
 * by PARAM_TYPE. After that, the view model reports a tapped reservation through resultLiveData as
 * ShowReservationDetailView, and the fragment opens the detail with ReservationDetailArgs.
 * initViewModel must run before observeEvents, which reads the lateinit mVM.
 */
package com.dorsarix.vote.mv.service.reservation.main

import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationBinding
import com.dorsarix.vote.mv.data.local.argument.ReservationDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.reservation.main.d.ReservationListAdapter
import com.dorsarix.vote.mv.service.tab.PagedListService.InBaseTab
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * One reservation list page of ReservationMainFragment; PARAM_TYPE in the arguments decides
 * whether it loads the in-progress or the closed list.
 */
class ReservationMainListFragment : BindingFragment<ReservationBinding>() {

    /**
     * Set only on the first bind; later views of the same fragment reuse it.
     */
    lateinit var mVM: ReservationListViewModel

    override fun getLayoutId(): Int = R.layout.fragment_reservation_main_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        initViewModel()
        observeEvents()
        // The adapter and the first request are set up once per fragment instance.
        if (isFirstBind()) {
            setupRecycler()
        }
    }

    private fun initViewModel() {
        if (isFirstBind()) {
            binding.reservationItem = getViewModel<ReservationListViewModel>(state = emptyState())
            binding.reservationItem?.let { mVM = it }
        }
    }

    private fun observeEvents() {
        // Layout LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // Tied to the view lifecycle; navigation happens only while an activity is attached.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (activity == null) return@EventObserver
            // Only ShowReservationDetailView is handled; no other case is listed.
            when (event) {
                is ReservationListViewModel.ReservationListEvent.ShowReservationDetailView ->
                    navigateToDetail(event.reservationIdx)
            }
        })
    }

    private fun setupRecycler() {
        binding.reservationList.adapter = ReservationListAdapter(mVM)
        // Any PARAM_TYPE other than "진행중", including a missing one, loads the closed list.
        if (arguments?.getString(PARAM_TYPE) == "진행중") {
            // Both branches pass true; they differ only in which load action they send.
            mVM.sendAction(InBaseTab.OnBaseTabProgressLoadMore(true))
        } else {
            mVM.sendAction(InBaseTab.OnBaseTabClosedLoadMore(true))
        }
    }

    private fun navigateToDetail(reservationIdx: Int) {
        // Nothing happens when no NavController is found.
        getNavController()?.run {
            // Only from the list screen, so a repeated event cannot navigate from the detail.
            if (currentDestination?.id == R.id.ReservationMainFragment) {
                val bundle = Bundle().apply {
                    // Only the reservation index is passed, wrapped in ReservationDetailArgs under
                    // the key "params".
                    putParcelable("params", ReservationDetailArgs(reservationIdx))
                }
                navigate(R.id.action_to_detail, bundle)
            }
        }
    }

    companion object {
        // Argument key holding the tab title of the page
        const val PARAM_TYPE = "PARAM_TYPE"

        /**
         * The given Bundle becomes the arguments unchanged, so PARAM_TYPE comes back with the
         * fragment after it is recreated.
         */
        fun newInstance(bundle: Bundle): ReservationMainListFragment {
            return ReservationMainListFragment().apply {
                arguments = bundle
            }
        }
    }
}
