/*
 * Shows a reservation detail as a bottom sheet. On first bind it gets the detail view model from
 * Koin, fills a three-column option grid, sends the reservation index from the navigation
 * arguments to the view model, and opens the sheet expanded. A Navigate event from the view model
 * collapses the sheet, and the collapse callback then leaves the screen, so both ways out pass
 * through the collapsed state. initLv runs on every onActivityCreated, while setupViews and the
 * view model lookup run only on the first bind.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.ui.GridItemDecoration
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.FragmentReservationBottomSheetBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.reservation.ReservationDetailViewModel
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel as ReservationBottomSheetViewModel
import com.dorsarix.vote.mv.service.reservation.detail.option.OptionAdapter
import kotlinx.android.synthetic.main.fragment_reservation_bottom_sheet.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReservationBottomSheetFragment : BindingFragment<FragmentReservationBottomSheetBinding>() {

    /**
     * Assigned only on the first bind in onActivityCreated; initLv and setupViews read it
     * afterwards.
     */
    private lateinit var mVM: ReservationBottomSheetViewModel
    /**
     * Set in setupViews; a Navigate event handled before that would find it uninitialized.
     */
    private lateinit var bottomSheetBehavior : BottomSheetBehavior<View>
    private val navArgs: ReservationDetailFragmentArgs by navArgs()

    private fun initLv()
    {
        binding.lifecycleOwner = this

        view?.run {
            bindViewModel(mVM, this)
        }
        // initLv runs on every onActivityCreated; the observer is tied to the view lifecycle, so
        // it is removed when the view is destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver{ event ->
            if(activity == null) return@EventObserver

            when(event)
            {
                is ReservationBottomSheetViewModel.ViewEvent.Navigate ->
                {
                    // Collapsing here triggers the callback set in setupViews, which calls goBack.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
    }

    private fun setupViews()
    {
        val layoutManager = GridLayoutManager(activity, 3).apply{
            orientation = LinearLayoutManager.VERTICAL
        }
        rvMain.run {
            this.layoutManager = layoutManager
        }
        rvMain.run {
            // The decoration uses the same span count of 3 as the layout manager, with 4dp values
            // converted to pixels.
            addItemDecoration(GridItemDecoration(3, 4.dpToPx, 4.dpToPx, true))
        }

        rvMain.run {
            this.adapter = OptionAdapter(mVM)
        }

        val reservationIdx = navArgs.params.reservationIdx
        MyLog.e("reservationIdx : $reservationIdx")

        // The index is pushed into clickEvents as a StartReservationDetail event, using the event
        // class nested in the reservation package's ReservationDetailViewModel.
        mVM.clickEvents.onNext(ReservationDetailViewModel.ReservationEvent.StartReservationDetail(reservationIdx))

        bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet).apply{
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Collapsing the sheet closes the screen
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
            }
            override fun onStateChanged(view: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    this@ReservationBottomSheetFragment.goBack()

                }
            }
        })



    }

    override fun getLayoutId(): Int
        = R.layout.fragment_reservation_bottom_sheet

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // The view model is fetched and bound before initLv, because initLv reads mVM and
        // registers observers on it.
        if (this.isFirstBind) {
            getViewModel<ReservationBottomSheetViewModel>().also {
                binding.viewModel = it
                mVM = it
            }
        }

        initLv()
        if(this.isFirstBind) {
            setupViews()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
