/*
 * Shows the complaint history list: the fragment obtains its view model on first bind, binds it to
 * the view, installs a BoardListAdapter, and forwards incoming arguments and refresh requests to
 * the view model as ListAction values on clickEvents. Click results come back as ListEffect events
 * on resultLiveData and turn into navigation to the detail screen.
 */
package com.dorsarix.vote.mv.service.office.history

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.OfficeHistoryBinding
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.ComplainHistoryFragArgs
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.board.BoardListAdapter
import com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel.ListAction
import com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel.ListEffect
import kotlinx.android.synthetic.main.fragment_complain_history_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ComplainHistoryListFragment : BindingFragment<OfficeHistoryBinding>() {

    override fun getLayoutId() = R.layout.fragment_complain_history_list

    /**
     * Assigned only in initViewModel on first bind; later passes rely on the value set during that
     * first pass.
     */
    lateinit var mVM: ComplainHistoryListViewModel

    /***
     * Observe all [ViewModel]s [LiveData]s and set up state listeners.
     */
    private fun initObservers() {
        binding.lifecycleOwner = this
        view?.let { view -> bindViewModel(mVM, view) }
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // Events arriving while the fragment is detached from an activity are dropped.
            activity ?: return@EventObserver
            when (it) {
                is ListEffect.OnClickItem -> {
                    MyLog.e("OnClickItem = ${it.itemInfo}")
                    findNavControllerOrNull()?.run {
                        // Navigating only from ComplainHistoryMainFragment ignores a second click
                        // event once the destination has changed.
                        if (currentDestination?.id == R.id.ComplainHistoryMainFragment) {
                            // The first value of itemInfo must be a Board and the second a Number,
                            // or the casts throw; for example, a second value of 3L becomes 3.
                            val bundle = Bundle().apply {
                                putParcelable("params",
                                    BoardDetailFragArgs(
                                        (it.itemInfo.first as Board).idx,
                                        (it.itemInfo.second as Number).toInt(),
                                        null))
                            }
                            navigate(R.id.action_complain_history_to_detail, bundle)
                        }
                    }
                }
            }.exhaustive
        })
    }

    /***
     * Set any [RecyclerView] adapters in this Fragment
     */
    private fun setupList() {
        MyLog.e()

        recyclerView.adapter = BoardListAdapter(mVM)

        // Arguments are sent to the view model only on first bind, after the adapter is set.
        arguments?.getParcelable<ComplainHistoryFragArgs>("params")?.let { params ->
            MyLog.e("SetParam(it) = $params")
            mVM.clickEvents.onNext(ListAction.SetParam(params))
        }
    }

    /**
     * Initialize our [ComplainHistoryListViewModel] Dependency Injection.
     */
    private fun initViewModel() {
        if (isFirstBind) {
            binding.viewModel = getViewModel<ComplainHistoryListViewModel>()
            binding.viewModel?.let { mVM = it }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // Order matters: initObservers uses mVM, so the view model is set first.
        initViewModel()
        initObservers()
        if (isFirstBind) setupList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = ${arguments?.toString()}")
    }

  override fun onDestroy() {
          MyLog.e()
          super.onDestroy()
      }

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // A list refresh is requested only when a dialog was shown, and the flag is cleared so the
        // next resume does not refresh again.
        if (isDialogShown()) {
            mVM.clickEvents.onNext(ListAction.RefreshAction)
            clearDialogShown()
        }
    }

    companion object {
        /**
         * Wraps the bundle as arguments, where setupList looks for params.
         */
        fun newInstance(bundle: Bundle): ComplainHistoryListFragment {
            return ComplainHistoryListFragment().apply {
                arguments = bundle
            }
        }
    }
}
