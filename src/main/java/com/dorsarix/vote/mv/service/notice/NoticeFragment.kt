package com.dorsarix.vote.mv.service.notice

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.NoticeListBinding
import com.dorsarix.vote.mv.data.local.argument.NoticeDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.notice.item.NoticeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Shows the notice list in a RecyclerView backed by NoticeListViewModel, starting the first load
 * with OnLoadMore(true). It reacts to effects from resultLiveData: ShowNoticeDetailView navigates
 * to the detail screen with NoticeDetailArgs, and Empty is posted to the default EventBus.
 * onActivityCreated gets the view model only on first bind and runs initLv on every call, since
 * the observer is tied to the current view. On first bind it also runs setupViews, which builds
 * the toolbar and adapter and then asks for data. The close menu item ends the screen through
 * goBack.
 */
class NoticeFragment : BindingFragment<NoticeListBinding>() {
    private lateinit var mVM: NoticeListViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice
    }

    private fun initLv() {
        binding.lifecycleOwner = this

        view?.let { bindViewModel(mVM, it) }

        // Observed with viewLifecycleOwner, so each new view registers its own observer, which is
        // removed together with its view.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // Effects that arrive while detached are ignored.
            if (activity == null) return@EventObserver

            when (it) {
                is NoticeListViewModel.NoticeListEffect.ShowNoticeDetailView -> {
                    // If two detail effects arrive, the first navigates away and the second is
                    // dropped because the current destination is no longer the list.
                    if (!isCurrentDestination(R.id.NoticeFragment)) return@EventObserver

                    val rv = requireView().findViewById<RecyclerView>(R.id.rvNotice)
                    // Redraws every row before leaving the list.
                    rv.adapter?.notifyDataSetChanged()
                    navController?.let { navCon ->
                        val bundle = Bundle()
                        // The "params" key and NoticeDetailArgs type are what NoticeDetailFragment
                        // reads through its navArgs.
                        bundle.putParcelable("params", NoticeDetailArgs(it.item.idx))
                        navCon.navigate(R.id.action_to_detail, bundle)
                    }
                }
                is NoticeListViewModel.NoticeListEffect.Empty -> {
                    // The effect object itself is posted.
                    EventBus.getDefault().post(it)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        if (isFirstBind()) {
            binding.viewModel = getViewModel<NoticeListViewModel>()
            binding.viewModel?.let { mVM = it }
        }

        initLv()

        if (isFirstBind()) {
            setupViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close item is shown only when the list is the start destination.
        if (isAtStartDestination()) inflater.inflate(R.menu.menu_candidate_close, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()

        // The close item goes back; the result still comes from super.
        if (item.itemId == R.id.activityClose) {
            goBack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        activity?.let {
            // Screen tracking runs only while an activity is attached.
            ScreenTracker.trackScreen("Android-모빌공지사항", it)
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar, getString(R.string.dorsarix_notice_title), true)

        val rv = requireView().findViewById<RecyclerView>(R.id.rvNotice)
        // The adapter gets the view model.
        val adapter = NoticeAdapter(mVM)
        rv.adapter = adapter

        // The first load request is sent only after the adapter is attached and only on first
        // bind, so returning to the list does not ask again.
        mVM.clickEvents.onNext(NoticeListViewModel.NoticeListEvent.OnLoadMore(true))
    }
}
