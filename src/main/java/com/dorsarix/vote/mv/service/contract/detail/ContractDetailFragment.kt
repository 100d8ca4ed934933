/*
 * Shows one contract's detail, fed by the navigation arguments that carry a
 * `ContractDetailFragArgs` under "params". `onCreate` turns on the options menu. On first bind,
 * `onActivityCreated` gets a `ContractDetailViewModel` from Koin, stores it in `mVM`, observes its
 * results and sets up the toolbar. Setting up the toolbar also sends a `SetParam` event carrying
 * the arguments into the view model's `clickEvents`. The order matters: `mVM` is `lateinit`, so it
 * must be assigned before `observeEvents` or `setupToolbar` read it.
 */
package com.dorsarix.vote.mv.service.contract.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractDetailBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractDetailFragment : BindingFragment<ContractDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_detail
    }

    private lateinit var mVM: ContractDetailViewModel
    /**
     * The args are resolved lazily from the fragment's arguments through
     * `ContractDetailFragmentArgs.fromBundle`, which throws if "params" is missing or null.
     */
    private val args by navArgs<ContractDetailFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let {
            // `view` is null before `onCreateView` has returned, in which case no binding to the
            // view model happens.
            bindViewModel(mVM,it)
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            MyLog.e("lOutImageExpandEvent")
            activity?.let{}
        })
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.TOOLBAR_ID)
        setToolbar(
            toolbar, getString(R.string.contract_detail_title),
            false
        )

        // With no arguments at all, reading `args` would throw, so no `SetParam` event is sent.
        if(arguments != null)
            mVM.clickEvents.onNext(ContractDetailViewModel.Event.SetParam(args.params))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // `mVM` is assigned only on the first bind; later passes rely on the value stored by that
        // earlier call.
        if(isFirstBind){
            binding.viewModel = getViewModel()
            binding.viewModel?.let { mVM = it }
        }

        // This runs on every call, not only the first bind, so the observer is registered again
        // for each new view lifecycle.
        observeEvents()
        if(isFirstBind) {
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = ${ getArguments()}")
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        var handled = false
        when (item.itemId) {
            // The home button goes back and reports the item as consumed. Any other item is passed
            // to the superclass.
            android.R.id.home -> {
                goBack()
                handled = true
            }
            R.id.activityClose -> {
                goBack()
            }
        }
        return handled || super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
