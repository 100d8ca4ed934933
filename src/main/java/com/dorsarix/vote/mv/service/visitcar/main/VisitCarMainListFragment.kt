/*
 * Shows the visit-car list. On first bind it obtains a VisitCarViewModel, attaches a divider and
 * adapter to the RecyclerView, and passes the launch arguments to the view model. Navigation
 * events open a register dialog or dismiss it. Office-change events from the EventBus reload the
 * list at once when the fragment is resumed; otherwise the flag is set and the reload is postponed
 * until onResume.
 */
package com.dorsarix.vote.mv.service.visitcar.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.extension.toDialog
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarMainBinding3
import com.dorsarix.vote.mv.data.local.argument.VisitCarArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.visitcar.adapter.VisitCarAdapter
import com.dorsarix.vote.mv.service.visitcar.dialog.VisitCarRegisterDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VisitCarMainListFragment : BindingFragment<VisitCarMainBinding3>() {

    lateinit var mVM: VisitCarViewModel

    override fun getLayoutId(): Int = R.layout.fragment_visit_car_main_list

    /**
     * Falls back to VisitCarArgs("MODE_TAB", 0) when the bundle holds no "params" entry, for
     * example when the fragment is created without a bundle from newInstance.
     */
    private val args: VisitCarArgs
        get() = arguments?.getParcelable("params") ?: VisitCarArgs("MODE_TAB", 0)

    //네비게이션 바인딩
    private fun bindViewModel() {
        binding.setLifecycleOwner(this)
        view?.let { v ->
            bindToView(mVM, v)
        }
        // The observer is tied to the view lifecycle. OptionLoadedEvent stores the new dialog with
        // setSaveDialog so that a later RegisterDoneEvent can dismiss that same dialog.
        mVM.navigationEvents2.observe(viewLifecycleOwner, EventObserver { event ->
            activity?.let { activity ->
                when (event) {
                    is VisitCarViewModel.NavigationEvent.OptionLoadedEvent -> {
                        VisitCarRegisterDialog(activity).run {
                            setVm(mVM)
                            val dialog = toDialog(activity)
                            this@VisitCarMainListFragment.setSaveDialog(dialog)
                            showDialog(dialog)
                        }
                    }
                    is VisitCarViewModel.NavigationEvent.RegisterDoneEvent -> {
                        dismissSaveDialog()
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.RECYCLER_VIEW).run {
            context?.let { context ->
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                        setDrawable(it)
                    }
                }.let {
                    addItemDecoration(it)
                }
            }
            adapter = VisitCarAdapter(
                    mVM
            )
        }
        // The arguments are sent only after the adapter is attached, and only on first bind,
        // because setupRecyclerView is guarded by isFirstBind.
        mVM.visitCarEvents.onNext(VisitCarViewModel.VisitCarEvent.SetParam(args))
    }

    private fun initViewModel() {
        // mVM is assigned only here, on first bind. bindViewModel runs on every onActivityCreated
        // and depends on that first assignment having happened.
        if (isFirstBind) {
            binding.viewModel = getViewModel(clazz = VisitCarViewModel::class)
            binding.viewModel?.let {
                mVM = it
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        initViewModel()
        bindViewModel()
        if (isFirstBind) {
            setupRecyclerView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setHasOptionsMenu(true)
        // The registration lasts from onCreate to onDestroy, so events can arrive while the
        // fragment is not resumed. That is why rxBusSubscriber checks isResumed.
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
        // a reload requested while the fragment was not resumed is run now
        if (isDialogShown) {
            mVM.baseTabEvents
                    .onNext(PagedListService.Event2.OnBaseTabProgressLoadMore(true))
            // Clearing the flag makes the postponed reload run only once.
            clearDialogShown()
        }
    }

    @Subscribe
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event $event")
        // Only DefaultOfficeKind triggers a reload. Any other kind is logged and ignored.
        when (event) {
            is OfficeService.OfficeKind.DefaultOfficeKind -> {
                if (isResumed) {
                    mVM.baseTabEvents
                            .onNext(PagedListService.Event2.OnBaseTabProgressLoadMore(true))
                } else {
                    // The dialog-shown flag is reused here to mark a pending reload, which
                    // onResume then carries out.
                    setDialogShown()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The bundle should hold the arguments under "params", the key that the args getter reads.
         */
        fun newInstance(bundle: Bundle): VisitCarMainListFragment {
            return VisitCarMainListFragment().apply {
                arguments = bundle
            }
        }
    }
}
