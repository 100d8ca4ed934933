/*
 * Lets the user look up a car by number in the smart-parking flow and opens the detail screen for
 * a result. On the first bind, onActivityCreated takes a ParkInquiryViewModel from Koin, keeps it
 * in the binding and in mVM, and sets up the toolbar. bindEvents runs every time and listens for
 * view-model effects. A ShowCarInfoView effect becomes a navigation to the detail screen, with the
 * car number wrapped in CarInquiryDetailArgs.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import android.os.Bundle
import android.view.MenuItem
import com.dorsarix.lib.extension.hideKeyboard
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ParkInquiryBinding
import com.dorsarix.vote.mv.data.local.argument.CarInquiryDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_park_car_inquiry.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 스마트주차장 차량 번호 찾기
 */
class ParkCarInquiryFragment : BindingFragment<ParkInquiryBinding>() {
  override fun getLayoutId(): Int = R.layout.fragment_park_car_inquiry

  /**
   * Set only on the first bind and reused when the view is rebuilt.
   */
  private lateinit var mVM: ParkInquiryViewModel

  private fun bindEvents() {
    binding.lifecycleOwner = this

    val parentView = view
    if (parentView != null) {
      bindViewModel(mVM, parentView)
      hideKeyboard(parentView)
    }

    // The observer is tied to the view lifecycle; the activity is still checked for null before
    // handling an event.
    mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
      val act = this.activity
      // Events that arrive while the fragment has no activity are dropped.
      if (act == null) {
        /* NOP*/
      } else {
        when (event) {
          is ParkInquiryViewModel.InquiryEffect.ShowCarInfoView -> {
            MyLog.e("event=${event.carNumber}")

            val navCtrl = navController
            // Navigation happens only while this fragment is the current destination, so an event
            // delivered after leaving it does not call navigate from the wrong place.
            if (navCtrl != null && isCurrentDestination(R.id.ParkCarInquiryFragment)) {
              val carInfoArgs = Bundle().apply {
                putParcelable("params", CarInquiryDetailArgs(event.carNumber))
              }
              navCtrl.navigate(R.id.action_to_inquiry_detail, carInfoArgs)
            }
          }
        }
      }
    })
  }

  private fun setupToolbar() {
    this.run {
      setToolbar(toolbar, "", false)

      baseActivity?.supportActionBar?.run {
        setHomeAsUpIndicator(R.drawable.btn_back_20)
        setDisplayShowHomeEnabled(false)
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    MyLog.e()

    if (isFirstBind) {
      binding.viewModel = getViewModel()
      binding.viewModel?.let {
        mVM = it
      }
    }

    bindEvents()
    if (isFirstBind) {
      setupToolbar()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    MyLog.e()

    return when (item.itemId) {
      // The toolbar's up arrow arrives as android.R.id.home and is handled as a back step.
      android.R.id.home -> {
        this.goBack()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
