/*
 * Runs a keyword search over one board's posts and opens a tapped post's detail screen. A tab host
 * picks the field searched and a toolbar SearchView holds the keyword; a submit or a tab switch
 * pushes SearchByKeyword into BoardListViewModel, which also backs the list adapter and returns
 * item clicks through resultLiveData. onCreate enables the menu that creates mSearchView,
 * onActivityCreated fetches mVM before initView, and RxBus events defer a refresh until the
 * fragment is resumed.
 */
package com.dorsarix.vote.mv.service.office.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TabHost
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.OfficeListBinding4
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.office.board.BoardListAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BoardSearchFragment :
    BindingFragment<OfficeListBinding4>(),
    TabHost.OnTabChangeListener,
    SearchView.OnQueryTextListener {

    /**
     * Set only on the first bind in onActivityCreated; every other method reads it.
     */
    private lateinit var mVM: BoardListViewModel
    /**
     * Assigned in onCreateOptionsMenu; submit and tab changes read its text.
     */
    private lateinit var mSearchView: SearchView

    private val navArgs: BoardSearchFragmentArgs by navArgs()

    private fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        setupToolbar(toolbar, "", true)

        val host = requireView().findViewById<TabHost>(android.R.id.tabhost)

        host.apply {
            setup()
            addTab(createTabSpec("tab1", getString(R.string.search_subject)))
            addTab(createTabSpec("tab2", getString(R.string.search_contents)))
            addTab(createTabSpec("tab3", getString(R.string.search_nickname)))
            addTab(createTabSpec("tab4", getString(R.string.search_all)))

            setOnTabChangedListener(this@BoardSearchFragment)
            currentTab = 0 // 첫번째 탭을 가장 처음 선택된 탭
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = BoardListAdapter(mVM)
        }

        // This is the first read of navArgs, so a missing or null "params" argument makes
        // fromBundle throw here.
        mVM.clickEvents.onNext(BoardListViewModel.ListAction.SetParam(navArgs.params))
    }

    /**
     * Every tab gets an inflated tabs_bg label but the same tabcontent body, so switching tabs
     * changes only the search type sent.
     */
    private fun createTabSpec(tag: String, title: String): TabHost.TabSpec {
        val host = requireView().findViewById<TabHost>(android.R.id.tabhost)
        // 탭 인디케이터 지정
        return host.newTabSpec(tag).apply {
            val tabs: View? = layoutInflater.inflate(R.layout.tabs_bg, null)
            val tabsText = tabs!!.findViewById<TextView>(R.id.tabsText)
            tabsText.text = title
            setIndicator(tabs)

            // 탭에 들어갈 화면 지정
            setContent(android.R.id.tabcontent)
        }
    }

    /**
     * Uses mSearchView's text, not the parameter, with the current tab's type: "vote" on the third
     * tab sends Pair("vote", "nickname").
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            mVM.clickEvents.onNext(
                BoardListViewModel.ListAction.SearchByKeyword(
                    Pair(mSearchView.query.toString(), getSearchType())
                )
            )
            mSearchView.clearFocus()
        }
        // False leaves the SearchView's default submit handling in place.
        return false
    }

    /**
     * Marking every change handled means typing alone never searches.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.fragment_board_search

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // Setup runs on the first bind only, but observers are reattached on every call because
        // they follow the current view's lifecycle.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<BoardListViewModel>()
            binding.viewModel?.let { mVM = it }
        }
        observeEvents()

        if (isFirstBind())
            initView()
    }

    private fun observeEvents() {
        binding.lifecycleOwner = this@BoardSearchFragment
        view?.let { bindViewModel(mVM, it) }

        mVM.resultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                if (activity == null)
                    // Events arriving while detached from the activity are dropped.
                    return@EventObserver

                when (action) {
                    // 게시물 전시 클릭 이벤트
                    is BoardListViewModel.ListEvent.OnClickItem -> {
                        MyLog.e("OnClickItem = " + action.itemInfo)
                        val item = action.itemInfo.first
                        // Posts flagged top or hidden open nothing; only other posts navigate to
                        // detail.
                        when {
                            item.top -> {
                                item.metaType
                            }
                            item.hidden -> {
                            }
                            else -> {
                                this.navController?.let {
                                    // A second tap arriving after navigation would otherwise
                                    // request an action the new destination lacks, which
                                    // NavController rejects with an exception.
                                    if (it.currentDestination?.id == R.id.BoardSearchFragment) {
                                        val params = Bundle()
                                        params.putParcelable(
                                            "params",
                                            BoardDetailFragArgs(
                                                item.idx,
                                                action.itemInfo.second.toInt(),
                                                null
                                            )
                                        )
                                        it.navigate(
                                            R.id.action_search_to_detail,
                                            params
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // 검색 클릭 이벤트
                    is BoardListViewModel.ListEvent.OnClickSearch -> {
                    }

                    // 글쓰기 클릭 버튼
                    is BoardListViewModel.ListEvent.OnClickWrite -> {
                    }
                }
            }
        )
    }

    /**
     * With a tab at left 300, strip width 400 and tab width 100, scrollTo is 300 - (400 - 50) =
     * -50, which smoothScrollTo clamps to the strip's start; the search then reruns with the
     * current text.
     */
    override fun onTabChanged(tabId: String) {
        MyLog.e()

        val host = requireView().findViewById<TabHost>(android.R.id.tabhost)

        val currentTabView = host.currentTabView
        if (currentTabView != null) {
            val scrollTo =
                currentTabView.left - (requireView().findViewById<HorizontalScrollView>(R.id.tabsHorizontalScrollView).width - currentTabView.width / 2)
            requireView().findViewById<HorizontalScrollView>(R.id.tabsHorizontalScrollView)
                .smoothScrollTo(scrollTo, 0)
        }
        // Sent even with empty text: the second tab with no keyword sends Pair("", "content").
        mVM.clickEvents.onNext(
            BoardListViewModel.ListAction.SearchByKeyword(
                Pair(
                    mSearchView.query.toString(),
                    getSearchType()
                )
            )
        )
    }

    /**
     * Index 3, or any other value, maps to "all".
     */
    private fun getSearchType() = when (requireView().findViewById<TabHost>(android.R.id.tabhost).currentTab) {
        0 -> "title"
        1 -> "content"
        2 -> "nickname"
        else -> "all"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        // Without this, onCreateOptionsMenu, the only place mSearchView is set, is never called.
        setHasOptionsMenu(true)

        activity?.let {
            ScreenTracker.trackScreen("Android-게시글검색", it)
        }
        // Paired with unregister in onDestroy, so events still arrive while the view is destroyed
        // on the back stack.
        RxBus.get().register(this)
        MyLog.e("getArgument() = ${(arguments?.toString())}")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // On later binds no items are added and the earlier SearchView reference is kept.
        if (!isFirstBind()) return

        // Inflate the menu to use in the action bar
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.actionSearchByKeyword)
        mSearchView = searchItem.actionView as SearchView
        // Starting expanded lets the user type at once without tapping the search icon.
        mSearchView.isIconified = false

        mSearchView.queryHint = getString(R.string.please_input_keyword)

        // 设置回车监听
        mSearchView.setOnQueryTextListener(this)

        // Returning true overrides SearchView's default of clearing and collapsing the field.
        mSearchView.setOnCloseListener(CloseListener)

        mSearchView.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyLog.e()
        RxBus.get().unregister(this)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before the superclass tears it down.
        view?.let {
            context?.let { context ->
                CommonFunction.hideKeyBoard(context, it)
            }
        }

        super.onDestroyView()
        MyLog.e()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
            // Unlike home, this falls through to the superclass result after goBack.
            R.id.activityClose -> {
                goBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // One refresh is sent and the flag cleared, however many events arrived while paused.
        if (isDialogShown()) {
            mVM.clickEvents.onNext(BoardListViewModel.ListAction.OnRefreshAction)
            clearDialogShown()
        }
    }

    private object CloseListener : SearchView.OnCloseListener {
        override fun onClose(): Boolean {
            return true
        }
    }

    /**
     * Any OfficeService.OfficeKind on RxBus refreshes at once when resumed; otherwise the refresh
     * waits for onResume.
     */
    @Subscribe
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event")
        if (isResumed) {
            mVM.clickEvents.onNext(BoardListViewModel.ListAction.OnRefreshAction)
        } else {
            setDialogShown()
        }
    }
}
