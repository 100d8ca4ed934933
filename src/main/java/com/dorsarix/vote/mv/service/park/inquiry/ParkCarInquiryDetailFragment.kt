/*
 * Shows the details of one car in the parking inquiry flow. On the first bind, onActivityCreated
 * takes a ParkCarInquiryViewModel from Koin and stores it in the binding and in mVM, then binds
 * events and sets up the toolbar. setupToolbar also sends the navigation argument to the view
 * model as a SetParam event, so mVM must already be assigned by then. The close menu item returns
 * to the previous screen.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.extension.hideKeyboard
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ParkInquiryBinding3
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_park_car_inquiry_detail.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ParkCarInquiryDetailFragment : BindingFragment<ParkInquiryBinding3>() {
  override fun getLayoutId(): Int = R.layout.fragment_park_car_inquiry_detail

  /**
   * Assigned only on the first bind, but bindEvents runs on every onActivityCreated and relies on
   * it being set by then.
   */
  private lateinit var mVM: ParkCarInquiryViewModel

  private val navArgs: ParkCarInquiryDetailFragmentArgs by navArgs()

  private fun bindEvents() {
    binding.lifecycleOwner = this

    // view can be null, and in that case view-model binding and keyboard hiding are skipped.
    val parentView = view
    if (parentView != null) {
      bindViewModel(mVM, parentView)
      hideKeyboard(parentView)
    }

    // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
    mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
      this.activity
    })
  }

  private fun setupToolbar() {
    this.run {
      setToolbar(toolbar, "", false)

      baseActivity?.supportActionBar?.run {
        setDisplayHomeAsUpEnabled(false)
      }

      // 커스텀 툴바 타이틀
      closeToolbarView.setToolbarTitle(getString(R.string.car_info))
    }

    // Sent only when isFirstBind is true, because setupToolbar is called only then. params is read
    // lazily from the fragment's navigation arguments.
    mVM.clickEvents.onNext(ParkCarInquiryViewModel.Event2.SetParam(navArgs.params))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    MyLog.e()

    if (isFirstBind) {
      binding.inquiry = getViewModel()
      binding.inquiry?.let {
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

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_common_close, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    MyLog.e()

    return when (item.itemId) {
      R.id.actionClose -> {
        goBack()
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
