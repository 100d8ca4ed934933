/*
 * Shows one vote list, either in-progress or closed, chosen by the PARAM_TYPE argument. On first
 * bind it gets VoteMainViewModel2, attaches a VoteListAdapter and requests the matching list
 * through tabActions. Clicks come back as uiEvents, which open VoteDetailActivity. It is
 * subscribed to EventBus from onCreate to onDestroy. A VoteDongViewModel.Idle.Ready event reloads
 * the list at once if the fragment is resumed, and otherwise sets a flag that onResume reads to
 * reload later.
 */
package com.dorsarix.vote.mv.service.vote.main

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ActivityVoteMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.vote.detail.VoteDetailActivity
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel
import com.dorsarix.vote.mv.service.vote.main.list.VoteListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VoteMainListFragment : BindingFragment<ActivityVoteMainBinding>() {

    override fun getLayoutId(): Int =  R.layout.fragment_vote_main_list


    /**
     * Set only on first bind in initViewModel, which onActivityCreated calls before observeEvents
     * and setupRecycler use it.
     */
    lateinit var mVM: VoteMainViewModel2

    private fun observeEvents() {
        binding.setLifecycleOwner(this)
        view?.let { bindViewModel( mVM , it ) }

        // Tied to the view lifecycle; launches happen only while an activity is attached.
        mVM.uiEvents.observe(viewLifecycleOwner, EventObserver<VoteMainViewModel2.UiEvent> { event ->
            activity?.let{
                // Each event kind opens VoteDetailActivity with its own type string; the dong and
                // ho variants also pass the event's title.
                if(event is VoteMainViewModel2.UiEvent.ShowVoteDetailView ) {
                    VoteDetailActivity.LAUNCHER.start(it,event.voteIdx,"typeChk")
                } else if(event is VoteMainViewModel2.UiEvent.ShowVoteDongListView) {
                    VoteDetailActivity.LAUNCHER.startWithTitle(it,event.voteIdx,event.title,"typeDong")
                } else if(event is VoteMainViewModel2.UiEvent.ShowVoteHoListView) {
                    VoteDetailActivity.LAUNCHER.startWithTitle(it,event.voteIdx,event.title,"typeHo")
                }
            }
        })
    }

    private fun setupRecycler() {
        val adapter = VoteListAdapter( mVM )
        requireView().findViewById<RecyclerView>(R.id.rvMain).adapter = adapter
        // The first load is requested right after the adapter is attached.
        applyTypeFilter()

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        initViewModel()
        observeEvents()
        if (isFirstBind()) {
            setupRecycler()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events still arrive while the page is off screen
        // or its view is destroyed.
        EventBus.getDefault().register(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()
        // 화면 밖에서 갱신 요청이 있었으면 목록을 다시 불러옴
        if ( isDialogShown() ) {
            applyTypeFilter()
            clearDialogShown()
        }
    }

    private fun initViewModel(){
        if (isFirstBind()) {
            binding.voteViewModel = getViewModel<VoteMainViewModel2>(state = emptyState())
            binding.voteViewModel?.let { mVM = it }
        }

    }


    private fun applyTypeFilter() {
        // Missing arguments, or any value other than "진행중", fall through to the closed-list load.
        val param = arguments?.getString("PARAM_TYPE")
        if ( param == "진행중" ) {
            mVM.tabActions.onNext(PagedListService.Event2.OnBaseTabProgressLoadMore(true))
        } else {
            mVM.tabActions.onNext(PagedListService.Event2.OnBaseTabClosedLoadMore(true))
        }
    }


    @Subscribe
    fun rxBusSubscribe( event:  VoteDongViewModel.Idle ) {
        // Only Ready is handled; other Idle values do nothing.
        when ( event ) {
            is VoteDongViewModel.Idle.Ready -> {
                if ( isResumed ) {
                    applyTypeFilter()
                } else {
                    // 다시 보일 때 onResume 에서 갱신
                    setDialogShown()
                }
            }
        }
    }


    companion object {
        fun newInstance(bundle:Bundle):VoteMainListFragment {
            return VoteMainListFragment() . apply{
                arguments = bundle
            }
        }

    }


}
