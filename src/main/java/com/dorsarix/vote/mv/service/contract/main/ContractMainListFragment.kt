/*
 * Lists contracts, either as a tab page ("MODE_TAB") or as a standalone screen (any other mode).
 * On the first bind it reads ContractArgs from the "params" argument, attaches a
 * ContractListAdapter and switches between the tab condition bar and an inner toolbar by mode. It
 * then sends SetParam with those args to ContractMainViewModel3. From onCreate to onDestroy it is
 * registered on the default EventBus. A DefaultOfficeKind event reloads the list at once when the
 * fragment is resumed; otherwise it sets a flag that onResume consumes to reload.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractMainBinding3
import com.dorsarix.vote.mv.data.local.argument.ContractArgs
import com.dorsarix.vote.mv.data.local.argument.ContractDetailFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.contract.list.ContractListAdapter
import com.dorsarix.vote.mv.service.office.OfficeService.OfficeKind
import com.dorsarix.vote.mv.service.tab.PagedListService
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ContractMainListFragment : BindingFragment<ContractMainBinding3>() {

    companion object Factory {
        fun newInstance(bundle: Bundle): ContractMainListFragment {
            val fragment = ContractMainListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in the first-bind branch of initViewModel; bindEvents and setupList read it
     * afterwards.
     */
    lateinit var viewModel: ContractMainViewModel3

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_main_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        initViewModel()

        bindEvents()

        if (isFirstBind()) setupList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()

        setHasOptionsMenu(true)

        // Registered in onCreate and unregistered in onDestroy, so events also arrive while the
        // view is gone or the fragment is paused; rxBusSubscriber checks isResumed for that
        // reason.
        EventBus.getDefault().register(this)

        MyLog.e("getArgument() = ${arguments?.toString()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        MyLog.e()

        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Falls back to ("MODE_TAB", 0) when arguments are null or hold no "params", so a fragment
     * built with an empty Bundle acts as a tab page.
     */
    private fun getArgs(): ContractArgs {
        arguments?.let {
            it.getParcelable<ContractArgs>("params").let {
                if (it != null) {
                    return it
                }
            }
        }

        return ContractArgs("MODE_TAB", 0)
    }

    /**
     * The month from getArgs is the single format argument of replace_expire_in_month.
     */
    private fun getToolbarTitle() = String.format(getString(R.string.replace_expire_in_month), getArgs().month)


    private fun initViewModel() {
        if (isFirstBind()) binding.viewModel = getViewModel<ContractMainViewModel3>().also { viewModel = it }
    }

    private fun bindEvents() {
        binding.setLifecycleOwner(this)

        view?.let { bindViewModel(viewModel, it) }

        // EventObserver is tied to viewLifecycleOwner, so the observer is dropped with the view;
        // the activity check avoids navigating when detached.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            if (activity != null ) {
                when (it) {
                    is ContractMainViewModel3.ContractUiEvent.ShowContractDetailView -> {
                        // only the destinations hosting this list open the detail screen
                        when(currentDestinationId) {
                            // Both host destinations issue the same action with the item's idx;
                            // from any other destination the event is ignored.
                            R.id.ContractMainFragment ->
                                navController?.navigate(R.id.action_to_detail, bundleOf(
                                    "params" to ContractDetailFragArgs(it.item.idx)
                                ))
                            R.id.ContractMainListFragment  ->
                                navController?.navigate(R.id.action_to_detail, bundleOf(
                                    "params" to ContractDetailFragArgs(it.item.idx)
                                ))
                        }

                    }
                }
            }
        })
    }

    private fun setupList() {
        view!!.findViewById<RecyclerView>(R.id.list).apply {
            // The divider is added only when a context exists, and the default drawable is kept if
            // R.drawable.divider can't be loaded.
            context?.let {
                val divider = DividerItemDecoration(it, RecyclerView.VERTICAL)
                ContextCompat.getDrawable(it, R.drawable.divider)?.let { drawable ->
                    divider.setDrawable(drawable)
                }
                addItemDecoration(divider)
            }

            // The adapter receives the view model itself.
            adapter = ContractListAdapter(viewModel)
        }
        // Only the exact string "MODE_TAB" takes the tab layout; every other mode, including the
        // fallback-free standalone case, shows the inner toolbar.
        when (getArgs().mode) {
            "MODE_TAB" ->
            {
                view!!.findViewById<Toolbar>(R.id.inner_toolbar).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_condition).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_condition_by_alone).visibility = View.GONE
            }
            else ->
            {
                view!!.findViewById<Toolbar>(R.id.inner_toolbar).apply {
                    setupToolbarTitle(this, getToolbarTitle(), true)
                }
                view!!.findViewById<Toolbar>(R.id.inner_toolbar).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.ll_condition).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_condition_by_alone).visibility = View.VISIBLE
            }
        }


        // Sent last and once per first bind, with the same args that chose the layout above.
        viewModel.eventSubject.onNext(ContractMainViewModel3.ContractEvent.SetParam(getArgs()))
    }


    override fun onResume() {
        MyLog.e()
        super.onResume()

        // The title is refreshed only for exactly "MODE_ALONE"; other non-tab modes keep the title
        // set in setupList.
        if (getArgs().mode == "MODE_ALONE") {
            view!!.findViewById<Toolbar>(R.id.inner_toolbar).apply {
                setTitle(getToolbarTitle())
            }
        }
        // reload if an office change arrived while the fragment was not resumed
        if (isDialogShown())
        {
            // Clearing the flag right after the reload means several office changes while paused
            // cause just one reload here.
            viewModel.clickEvents.onNext(PagedListService.Event2.OnBaseTabProgressLoadMore(true))
            clearDialogShown()
        }
    }
    /**
     * With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    fun rxBusSubscriber(event: OfficeKind) {
        MyLog.e("event $event")
        // Other OfficeKind values are ignored.
        if (event is OfficeKind.DefaultOfficeKind) {
            if (isResumed()) {
                viewModel.clickEvents.onNext(PagedListService.Event2.OnBaseTabProgressLoadMore(true))
            } else {
                setDialogShown()
            }

        }
    }

}
