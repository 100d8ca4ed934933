/*
 * Shows one reservation's detail. On the first bind it creates the view model, sets up the toolbar
 * and sends the reservation index from the navigation arguments as a StartReservationDetail event.
 * It then watches the view model's result events, and on a dismiss effect it opens the bottom
 * sheet for the same index. When the fragment is destroyed it asks the view model to cancel its
 * timer.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationDetailBinding3
import com.dorsarix.vote.mv.data.local.argument.ReservationDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.reservation.ReservationDetailViewModel as BaseReservationViewModel
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2 as ReservationDetailFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class ReservationDetailFragment : BindingFragment<ReservationDetailBinding3>() {

    private val navArgs: ReservationDetailFragmentArgs by navArgs()

    /**
     * Assigned only in onActivityCreated on the first bind; initObservers, initView and onDestroy
     * all read it and rely on that assignment having happened.
     */
    private lateinit var mVM: ReservationDetailFragmentViewModel

    private fun initObservers() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            activity?.let {
                when (event) {
                    is ReservationDetailFragmentViewModel.ViewEffect.DismissEffect -> {
                        findNavController()?.run {
                            // Navigating only while this screen is the current destination keeps a
                            // late or repeated event from firing the action from another screen,
                            // where the navigation controller would reject it.
                            if (currentDestination?.id == R.id.ReservationDetailFragment) {
                                val reservationIdx = navArgs.params.reservationIdx
                                navigate(ReservationDetailDirections.actionToBottomSheet(
                                    ReservationDetailArgs(reservationIdx = reservationIdx)
                                ))
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        val reservationIdx = navArgs.params.reservationIdx
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setupToolbar(this, "", false)
        }
        MyLog.e("reservationIdx : " + reservationIdx)
        mVM.clickEvents.onNext(BaseReservationViewModel.ReservationEvent.StartReservationDetail(reservationIdx))
    }

    override fun getLayoutId(): Int = R.layout.fragment_reservation_detail
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // The view model is created only on the first bind. Observers are attached on every call,
        // because each new view needs its own. initView runs once, so the detail request is not
        // sent again.
        if (isFirstBind) {
            binding.viewModel = getViewModel(state = emptyState())
            binding.viewModel?.let { mVM = it }
        }
        initObservers()
        if (isFirstBind) {
            initView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer only when the fragment itself goes away, not when just its
        // view is destroyed.
        mVM.clickEvents.onNext(ReservationDetailFragmentViewModel.ReservationAction.CancelTimer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button goes back, and the click is reported as handled.
        if (item.itemId == android.R.id.home) {
            goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
