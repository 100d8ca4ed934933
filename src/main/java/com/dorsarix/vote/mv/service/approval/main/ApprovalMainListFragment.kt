/*
 * Shows a paged list of approval items in a RecyclerView and configures its toolbar, condition
 * rows, tab labels and list padding from the ApprovalArgs stored under "params". onCreate
 * registers with RxBus, then onActivityCreated binds an ApprovalViewModel2 from Koin, starts
 * observing effects and, only when isFirstBind is true, sets up the views and sends the args to
 * the view model. A ShowDetailEffect from the view model opens the detail screen with the item's
 * idx. A DefaultOfficeKind bus event reloads the list right away when the fragment is resumed;
 * otherwise a flag defers the reload to the next onResume.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalMainBinding3
import com.dorsarix.vote.mv.data.local.argument.ApprovalArgs
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.approval.adapter.ApprovalAdapter
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.tab.PagedListService
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * mode (MODE_ALONE/MODE_TAB)
 * 단독 페이지 -> 상단 타이틀 표시
 */

class ApprovalMainListFragment : BindingFragment<ApprovalMainBinding3>() {

    /**
     * Read again from arguments on every access. A missing bundle or missing "params" falls back
     * to MODE_TAB with type 0, which takes the else branch in setupViews: toolbar hidden and both
     * condition rows shown.
     */
    private val approvalArgs: ApprovalArgs
        get() {
            val bundle = arguments
            return bundle?.getParcelable<ApprovalArgs>("params") ?: ApprovalArgs("MODE_TAB", 0)
        }

    /**
     * Only types 1 to 4 have their own title. Type 0, type 5 and any other value all get the
     * delete title.
     */
    private val typeTitle: String
        get() {
            return when (approvalArgs.type) {
                1 -> getString(R.string.type_approval_need)
                2 -> getString(R.string.type_approval_confirm)
                3 -> getString(R.string.type_approval_open)
                4 -> getString(R.string.type_approval_write)
                else -> getString(R.string.type_approval_delete)
            }
        }

    override fun getLayoutId(): Int
        = R.layout.fragment_approval_main_list

    /**
     * Only type 3 passes true, which relabels Doing and Done as request-open and open-confirm.
     * Every other type sets them to processing and complete.
     */
    private fun setTabLabels(isRequested: Boolean) {
        if (isRequested) {
            requireView().findViewById<RadioButton>(R.id.btnAll).text = getString(R.string.type_all)
            requireView().findViewById<RadioButton>(R.id.btnDoing).text =
                getString(R.string.type_request_open)
            requireView().findViewById<RadioButton>(R.id.btnDone).text =
                getString(R.string.type_open_confirm)
        } else {
            // 전체
            requireView().findViewById<RadioButton>(R.id.btnAll).text = getString(R.string.type_all)
            // 진행중으로 라벨 재지정
            requireView().findViewById<RadioButton>(R.id.btnDoing).text =
                getString(R.string.type_processing)
            // 완료로 라벨 재지정
            requireView().findViewById<RadioButton>(R.id.btnDone).text =
                getString(R.string.type_complete)
        }

    }

    /**
     * Types 1 and 5 pass true. The first row then starts 10dp down, and because clipToPadding is
     * false, rows still draw into that gap while scrolling. Other types remove the padding and
     * clip again.
     */
    private fun setListPadding(isReState: Boolean) {
        if (isReState) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview)
                .setPadding(0, dpToPx(10), 0, 0)
            requireView().findViewById<RecyclerView>(R.id.recyclerview).clipToPadding = false
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).setPadding(0, 0, 0, 0)
            requireView().findViewById<RecyclerView>(R.id.recyclerview).clipToPadding = true
        }

    }

    /**
     * Reads viewModel both for the adapter and for SetParamEvent, so initViewModel must already
     * have assigned it.
     */
    private fun setupViews() {

        requireView().findViewById<RecyclerView>(R.id.recyclerview).apply {
            context?.also {
                val itemDecor = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
                // If the divider drawable can't be loaded, the decoration keeps
                // DividerItemDecoration's default divider.
                ContextCompat.getDrawable(it, R.drawable.divider)?.let(itemDecor::setDrawable)
                addItemDecoration(itemDecor)
            }
            adapter = ApprovalAdapter(viewModel)
        }
        // Types 1 to 5 set up and show the inner toolbar titled by typeTitle. Types 1 and 5 hide
        // both condition rows, and types 2 to 4 show only ll_condition. Any other type hides the
        // toolbar and shows both rows.
        when (approvalArgs.type) {
            1 -> {
                setupToolbar(requireView().findViewById<Toolbar>(R.id.inner_toolbar), typeTitle, true)
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = GONE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility = GONE
                setTabLabels(false)
                setListPadding(true)
            }
            2 -> {
                setupToolbar(requireView().findViewById<Toolbar>(R.id.inner_toolbar), typeTitle, true)
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility = GONE
                setTabLabels(false)
                setListPadding(false)
            }
            3 -> {
                setupToolbar(requireView().findViewById<Toolbar>(R.id.inner_toolbar), typeTitle, true)
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility = GONE
                setTabLabels(true)
                setListPadding(false)
            }
            4 -> {
                setupToolbar(requireView().findViewById<Toolbar>(R.id.inner_toolbar), typeTitle, true)
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility = GONE
                setTabLabels(false)
                setListPadding(false)
            }
            5 -> {
                setupToolbar(requireView().findViewById<Toolbar>(R.id.inner_toolbar), typeTitle, true)
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = GONE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility = GONE
                setTabLabels(false)
                setListPadding(true)
            }
            else -> {
                requireView().findViewById<Toolbar>(R.id.inner_toolbar).visibility = GONE
                requireView().findViewById<LinearLayout>(R.id.ll_condition_opened).visibility =
                    VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_condition).visibility = VISIBLE
                setTabLabels(false)
                setListPadding(false)
            }
        }

        // Sent last, after the layout matches the type, so the view model learns which list to
        // load. Because setupViews runs only on first bind, this is sent once per bound view
        // model.
        viewModel.approvalEventSubject.onNext(
            ApprovalViewModel2.ApprovalEvent.SetParamEvent(
                approvalArgs
            )
        ) // 초기 ApprovalArgs 설정
    }

    private fun observeNavigation() {
        // The binding follows the fragment's lifecycle, while resultLiveData below follows the
        // view's lifecycle.
        binding.lifecycleOwner = this
        view?.let { observeBaseViewModel(viewModel, it) }

        viewModel.run {
            // Observed with the view lifecycle, so it is removed when the view goes; the activity
            // check drops effects that arrive while the fragment has no activity.
            resultLiveData.observe(viewLifecycleOwner, EventObserver { effect ->
                activity ?: return@EventObserver
                when (effect) {
                    is ApprovalViewModel2.Effect.ShowDetailEffect -> {
                        val navController = navController ?: return@EventObserver
                        // Picks the navigation action that matches the screen hosting this list:
                        // embedded in ApprovalMainFragment or standalone as
                        // ApprovalMainListFragment. On any other destination the effect is
                        // ignored.
                        when (currentDestinationId) {
                            R.id.ApprovalMainFragment -> {
                                val bundle = Bundle().apply {
                                    // The detail screen receives only the clicked item's idx,
                                    // wrapped in ApprovalDetailFragArgs under the same "params"
                                    // key.
                                    putParcelable("params", ApprovalDetailFragArgs(effect.item.idx))
                                }
                                navController.navigate(R.id.action_main_to_detail, bundle)
                            }
                            R.id.ApprovalMainListFragment -> {
                                val bundle = Bundle().apply {
                                    putParcelable("params", ApprovalDetailFragArgs(effect.item.idx))
                                }
                                navController.navigate(R.id.action_main_list_to_detail, bundle)
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * A new view model is fetched and stored only on first bind. Otherwise the instance assigned
     * earlier is kept, and observeNavigation and setupViews use it right after this call.
     */
    private fun initViewModel() {
        if (isFirstBind) {
            binding.viewModel = getViewModel<ApprovalViewModel2>()
            binding.viewModel?.let {
                viewModel = it
            }
        }
    }

    /**
     * Order matters here: the view model is assigned first, then observed, then used by
     * setupViews.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        initViewModel()
        observeNavigation()
        if (isFirstBind) {
            setupViews()
        }
    }

    override fun onResume() {
        MyLog.e()

        super.onResume()

        // In standalone mode the toolbar title is set again from typeTitle each time the fragment
        // resumes.
        if (approvalArgs.mode == "MODE_ALONE") {
            requireView().findViewById<Toolbar>(R.id.inner_toolbar).title = typeTitle
        }

        // Performs the reload that rxBusSubscriber deferred while the fragment was not resumed.
        // Clearing the flag ensures several deferred events produce a single reload.
        if (isDialogShown()) {
            viewModel.baseTabSubject.onNext(
                PagedListService.Event2.OnBaseTabProgressLoadMore(true)
            )
            clearDialogShown()
        }

    }

    /**
     * Called by RxBus for OfficeKind posts. Only DefaultOfficeKind triggers a reload, and every
     * other kind is ignored.
     */
    @Subscribe
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event " + event)

        when (event) {
            is OfficeService.OfficeKind.DefaultOfficeKind -> {
                // Registration lasts from onCreate to onDestroy, so events can arrive while the
                // fragment is paused or has no view. Those events only set the flag.
                if (isResumed) {
                    viewModel.baseTabSubject.onNext(
                        PagedListService.Event2.OnBaseTabProgressLoadMore(
                            true
                        )
                    )
                } else {
                    setDialogShown()
                }
            }
            else -> {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()

        setHasOptionsMenu(true)
        // Paired with unregister in onDestroy. Without that call, the bus would keep delivering to
        // a destroyed fragment.
        RxBus.get().register(this)
        MyLog.e("getArgument() = ${arguments.toString()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        MyLog.e()

        // Unregister rxBusListener
        RxBus.get().unregister(this)
    }

    companion object {
        /**
         * The bundle should hold an ApprovalArgs under "params". Without it, approvalArgs falls
         * back to MODE_TAB with type 0.
         */
        fun newInstance(bundle: Bundle): ApprovalMainListFragment {
            return ApprovalMainListFragment().also { it.arguments = bundle }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in initViewModel. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ApprovalViewModel2

}
