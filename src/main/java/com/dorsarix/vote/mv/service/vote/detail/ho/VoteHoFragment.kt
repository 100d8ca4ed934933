/*
 * Shows a four-column grid of ho entries for the dong named in the navigation arguments and opens
 * the user list for the ho that is picked. The Koin view model is created and bound only on the
 * first bind. It receives the vote index and dong and is sent OnScreenLoaded to load the grid, and
 * its ShowVoteStartView result triggers the navigation. The fragment also listens on the default
 * EventBus from onCreate to onDestroy and reloads on RefreshList, at once if resumed or otherwise
 * on the next onResume.
 */
package com.dorsarix.vote.mv.service.vote.detail.ho

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.ui.GridItemDecoration
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteDetailBinding
import com.dorsarix.vote.mv.data.local.argument.VoteUserInfoArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.common.sign.SignViewModel
import com.dorsarix.vote.mv.service.vote.detail.binding.HoAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VoteHoFragment : BindingFragment<VoteDetailBinding>() {

    /**
     * This is assigned only on the first bind in onActivityCreated, and observeEvents and the
     * EventBus handlers rely on it being initialized by then.
     */
    private lateinit var mVM: VoteHoViewModel

    private val navArgs by navArgs<VoteHoFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.fragment_vote_ho

    private fun observeEvents() {
        with(binding) {
            lifecycleOwner = this@VoteHoFragment
            view?.let { bindViewModel(mVM, it) }
        }
        // The observer is tied to the view lifecycle, so it is removed with the view; the
        // null-activity check remains as a guard.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            if (activity == null) return@EventObserver
            if (it is VoteHoViewModel.VoteHoViewEvent.ShowVoteStartView) navController?.apply {
                // The user list gets the vote index and title from this screen's arguments plus
                // the ho carried in the event. The current-destination check stops a repeated
                // event from navigating again after leaving.
                currentDestination?.let { currentDestination -> if (currentDestination.id == R.id.VoteHoFragment) navigate(VoteUserInfoFragmentDirections.actionToUserList(VoteUserInfoArgs(navArgs.params.idx, navArgs.params.titleOfDongOrHo, it.selectedHo))) }
            }
        })
    }

    private fun initViews() {
        val titleOfDongOrHo = navArgs.params.titleOfDongOrHo
        var toolbarTitle = resources.getString(R.string.vote_dong, titleOfDongOrHo)
        setupToolbar(requireView().findViewById(R.id.toolbar), toolbarTitle, false)

        val manager = GridLayoutManager(activity, 4).apply { orientation = GridLayoutManager.VERTICAL }
        requireView().findViewById<RecyclerView>(R.id.rvMain).apply {
            layoutManager = manager
            // The decoration gets the same span count of 4 as the layout manager, with both
            // spacing values at 8dp converted to pixels.
            addItemDecoration(GridItemDecoration(4, dpToPx(8), dpToPx(8), false))
            adapter = HoAdapter(mVM)
        }

        (navArgs.params.idx).let {
            // The index and dong are set before OnScreenLoaded is emitted, so the load request
            // sees both.
            mVM.setVoteIdx(it)
            mVM.setSelectedDong(titleOfDongOrHo)
            mVM.clickEvents.onNext(VoteHoViewModel.VoteHoEvent.OnScreenLoaded)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // The view model and views are set up only on the first bind, and later calls keep using
        // the mVM from that bind.
        if (isFirstBind) {
            binding.voteDetailItem = getViewModel<VoteHoViewModel>()
            binding.voteDetailItem?.let { mVM = it }
        }

        // observeEvents runs on every call; its observer is tied to the view lifecycle, so the one
        // from an earlier view is already removed.
        observeEvents()
        if (isFirstBind)
            initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // fragment life, including while its view is gone or it is paused.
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
        when(item.itemId) {
            android.R.id.home -> goBack()
            // goMain finishes the hosting activity. Every item, handled or not, is still passed on
            // to super.
            R.id.goMain -> activity?.finish()

        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe
    fun rxBusSubscribe(event : SignViewModel.ViewEvent) {
        when (event) {
            is SignViewModel.ViewEvent.RefreshList -> {
                // A reload is sent only while the fragment is resumed. Otherwise markDialogShown
                // records the request, and onResume replays it.
                if (isResumed) mVM.clickEvents.onNext(VoteHoViewModel.VoteHoEvent.OnScreenLoaded)
                else markDialogShown()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This replays a refresh that arrived while the fragment was not resumed, then clears the
        // flag so the reload runs once.
        if (isDialogShown) {
            mVM.clickEvents.onNext(VoteHoViewModel.VoteHoEvent.OnScreenLoaded)
            clearDialogShown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
