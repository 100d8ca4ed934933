/*
 * Shows the info page of the broadcast pager and turns ShowPhoneCallView events from
 * BroadcastMainViewModel2 into a phone call. onActivityCreated must run setupViewModel before
 * setupObservers, because observing reads the lateinit mVM, which only the first bind assigns.
 */
package com.dorsarix.vote.mv.service.broadcast.main

import android.os.Bundle
import com.dorsarix.lib.extension.callPhone
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BroadcastBinding2
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class BroadcastMainInfoFragment : BindingFragment<BroadcastBinding2>() {
    lateinit var mVM: BroadcastMainViewModel2

    private fun setupObservers() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is BroadcastMainViewModel2.MainViewAction.ShowPhoneCallView -> {
                        // The call starts only while an activity is attached and the navigation
                        // destination is still BroadcastMainFragment, the screen hosting this
                        // page, so an event delivered after navigating away places no call.
                        activity?.let { act ->
                            if (isCurrentDestination(R.id.BroadcastMainFragment)) {
                                callPhone(event.number, act)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setupViewModel() {
        // Later calls reuse the mVM this instance already holds instead of fetching again.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<BroadcastMainViewModel2>(state = emptyState())

            binding.viewModel?.let { mVM = it }
        }
    }

    private fun setupContent() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadcast_main_info
    }

    companion object {

        /**
         * Attaches the given bundle as arguments; BroadcastMainFragment passes an empty one.
         */
        fun newInstance(arguments: Bundle): BroadcastMainInfoFragment {
            val fragment = BroadcastMainInfoFragment()
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        setupViewModel()
        setupObservers()

        if (isFirstBind()) {
            setupContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
