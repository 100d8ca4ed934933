/*
 * Shows the parking main screen and connects it to ParkMainViewModel through data binding. On the
 * first bind it creates the view model, sets up the toolbar and the registered-car list, and sends
 * ResumeAction, which starts the first data load. observeEvents runs on every onActivityCreated
 * and re-registers the observer for the view model's one-shot UI events. Those events either
 * navigate to the inquiry screen or scroll the page back to the top.
 */
package com.dorsarix.vote.mv.service.park.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.extension.hideKeyboard
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ParkMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.park.main.registeredcar.RegisteredCarAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class ParkMainFragment : BindingFragment<ParkMainBinding>() {

    /**
     * Assigned only on the first bind, so later calls to observeEvents and setupViews rely on the
     * value kept from that first pass.
     */
    private lateinit var viewModel: ParkMainViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_park_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onOptionsItemSelected for the toolbar's home
        // button.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // Koin builds the view model with an empty SavedStateHandle; the binding holds it and the
        // field copies it so code outside the layout can reach it.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<ParkMainViewModel>(state = emptyState())
            binding.viewModel?.let {
                viewModel = it
            }
        }
        // Runs on every pass, before setupViews, so viewModel is already set when the adapter and
        // ResumeAction use it.
        observeEvents()
        if (isFirstBind()) {
            setupViews()
        }
    }

    private fun setupViews() {
        super.setSupportToolbar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            "",
            false
        )
        super.getCompatActivity()?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.btn_back_20)
            setDisplayShowHomeEnabled(false)
        }
        // The adapter gets the view model itself, so the list can read residentCarsLiveData from
        // it.
        requireView().findViewById<RecyclerView>(R.id.registeredCarList).apply {
            adapter = RegisteredCarAdapter(viewModel)
        }
        // Pushes aptIdx into the request chain, so the screen loads as soon as the views exist.
        viewModel.clickEvents.onNext(ParkMainViewModel.ParkMainAction.ResumeAction)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        return if (item.itemId == android.R.id.home) {
            goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeEvents() {
        // Lets LiveData expressions in the layout refresh while the fragment is active.
        binding.lifecycleOwner = this
        view?.apply {
            exitBinding(viewModel, this)
            hideKeyboard()
        }
        // subscribe various events
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // If the fragment is no longer attached to an activity, the event is dropped.
            activity?.let { _ ->
                when (it) {
                    ParkMainViewModel.ParkMainUiEvent.NavigateToInquiryEvent -> {
                        findNavController()?.apply {
                            // Navigates only while this fragment is the current destination, so a
                            // late or repeated event cannot push the inquiry screen from somewhere
                            // else.
                            if (isCurrentDestination(R.id.ParkMainFragment))
                                this.navigate(R.id.action_to_inquiry)

                        }
                    }
                    is ParkMainViewModel.ParkMainUiEvent.ScrollToTopEvent -> {
                        // Scrolls the whole page, not the RecyclerView, back to the top with a
                        // smooth scroll.
                        val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        scrollView.smoothScrollTo(0, 0)
                    }
                }
            }
        })
    }
}
