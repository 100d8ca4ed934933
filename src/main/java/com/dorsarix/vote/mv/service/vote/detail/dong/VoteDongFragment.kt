/*
 * Shows the dong list of one vote as a two-column grid and opens the ho list when a dong is
 * chosen. On first bind the fragment creates VoteDongViewModel, hands it the vote idx from the
 * navigation arguments and requests a Refresh; effects come back through resultLiveData and
 * trigger navigation. An EventBus registration kept from onCreate to onDestroy lets the ho screen
 * ask for a reload, which runs at once when resumed or is deferred to onResume through the
 * dialog-shown flag.
 */
package com.dorsarix.vote.mv.service.vote.detail.dong

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.ui.GridItemDecoration
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.DongDetailBinding
import com.dorsarix.vote.mv.data.local.argument.VoteDongHoArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.vote.detail.binding.DongAdapter
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel
import kotlinx.android.synthetic.main.fragment_vote_dong.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VoteDongFragment : BindingFragment<DongDetailBinding>() {
    private lateinit var mVM: VoteDongViewModel

    private val navArgs: VoteDongFragmentArgs by navArgs()

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_vote_dong

    private fun observeViewModel() {
        // Runs on every onActivityCreated, not only the first bind, so a recreated view gets the
        // lifecycle owner and the bound view model again.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle, so it is removed with the view; the activity
        // check remains as a guard.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            activity ?: return@EventObserver
            when (result) {
                is VoteDongViewModel.Effect.ShowHoListView -> findSafeNavController()?.let { navController ->
                    if (navController.currentDestination?.id == R.id.VoteDongFragment) {
                        navController.navigate(VoteDongFragmentDirections.actionToHo(
                                VoteDongHoArgs(
                                        navArgs.params.idx,
                                        result.dong
                                )))
                    }
                }
            }
        })
    }

    private fun setupViews() {
        // The toolbar title is set here only when the arguments carry a titleOfDongOrHo.
        navArgs.params.titleOfDongOrHo?.let {
            setToolbar(toolbar, it, false)
        }

        val layoutManager2 = GridLayoutManager(activity, 2).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvMain.apply {
            setLayoutManager(layoutManager2)
            addItemDecoration(GridItemDecoration(2, dpToPx(12), dpToPx(12), false))
            adapter = DongAdapter(mVM)
        }

        // The idx must be set before the Refresh, since the view model's reload reads it to build
        // both requests.
        mVM.setSelectedIdx(navArgs.params.idx)
        mVM.clickEvents.onNext(VoteDongViewModel.Action.Refresh)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // View model creation and view setup run only on the first bind; later calls reuse mVM
        // from the same fragment instance.
        if (isFirstBind) {
            binding.viewModel = getViewModel<VoteDongViewModel>(state = emptyState())
            binding.viewModel?.let { mVM = it }
        }

        observeViewModel()

        if (isFirstBind) {
            setupViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_go_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> goBack()
            R.id.goMain -> activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Applies a reload that rxBusSubscribe deferred while the fragment was not resumed, then
        // clears the flag so it runs once.
        if (isDialogShown()) {
            mVM.clickEvents.onNext(VoteDongViewModel.Action.Refresh)
            clearDialogShown()
        }
    }

    @Subscribe
    fun rxBusSubscribe(event: VoteHoViewModel.VoteHoViewEvent) {
        when (event) {
            is VoteHoViewModel.VoteHoViewEvent.ShowEmptyView -> {
                // Refreshing happens immediately only while resumed; otherwise the request is
                // recorded and onResume performs it.
                if (isResumed) {
                    mVM.clickEvents.onNext(VoteDongViewModel.Action.Refresh)
                } else {
                    setDialogShown()
                }
            }
            else -> {}
        }
    }
}
