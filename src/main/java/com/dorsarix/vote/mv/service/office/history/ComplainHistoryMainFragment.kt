/*
 * Hosts the complaint history screen, made of a toolbar and a ViewPager with two
 * ComplainHistoryListFragment tabs. Tab type 1 is the family view and tab type 2 is the user view,
 * and both are built from the Board passed in under "params". onActivityCreated binds
 * ComplainHistoryMainViewModel on every call, but it fetches the view model and builds the
 * toolbar, tabs and pager only when isFirstBind is true. The home menu item calls goBack.
 */
package com.dorsarix.vote.mv.service.office.history

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.HistoryBinding
import com.dorsarix.vote.mv.data.local.argument.ComplainHistoryFragArgs
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ComplainHistoryMainFragment: BindingFragment<HistoryBinding>() {

    override fun getLayoutId() = R.layout.fragment_base_tab_main_complain_history

    // 뷰모델
    lateinit var viewModel: ComplainHistoryMainViewModel

    /**
     * A getter, so the string is read on each access through the fragment's attached resources.
     */
    private val title get() = getString(R.string.complain_history_list)

    // 탭레이아웃 페이지 어댑터
    private var pagerAdapter: TabFragmentAdapter? = null

    // 탭 프래그먼트 리스트
    private val fragmentsLiveData = NotNullMutableLiveData<ArrayList<Fragment>>(arrayListOf())

    /**
     * 프래그먼트 생성
     */
    private fun addTabFragments() {

        // Appends to the existing list, so each call adds two more fragments; setupViews calls it
        // only when isFirstBind is true. A missing "params" argument falls back to an empty Board.
        fragmentsLiveData.value.apply {

            val frag = ComplainHistoryListFragment

            // 가구 단위
            add(frag.newInstance(Bundle().apply { putParcelable("params", ComplainHistoryFragArgs(1, arguments?.getParcelable("params") ?: Board())) }))

            // 사용자 단위
            add(frag.newInstance(Bundle().apply { putParcelable("params", ComplainHistoryFragArgs(2, arguments?.getParcelable("params") ?: Board())) }))
        }

    }
    private fun setupViewModel() {
        binding.lifecycleOwner = this
        // The view model is bound only if the fragment's view already exists.
        view?.run { bindViewModel(viewModel, this) }
    }

    /**
     * 페이지 셋업
     */
    private fun setupViewPager() {
        // 탭 메뉴
        val menus = resources.getStringArray(R.array.tab_complain_history_closed).toList()

        activity?.let { act ->
            // 탭 생성
            for (i in 0 until menus.size) {
                // Tabs are created from the same string array that is passed to the adapter as
                // page titles.
                requireView().findViewById<TabLayout>(R.id.tab_layout).addTab(requireView().findViewById<TabLayout>(R.id.tab_layout).newTab().setText(menus[i]))
            }

            // 페이저 셋업
            pagerAdapter = TabFragmentAdapter(childFragmentManager, fragmentsLiveData.value, menus)
            with(requireView().findViewById<ViewPager>(R.id.view_pager)) {
                adapter = pagerAdapter
                currentItem = 0
                // Keeps every tab fragment alive off screen, so switching between the two lists
                // does not destroy and reload either one.
                offscreenPageLimit = fragmentsLiveData.value.size

                // 페이지 선택 이벤트 감지
                addOnPageChangeListener(PageSelectedListener())

                // 탭과 페이저 연결
                requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(this)
            }

        }

    }

    private fun setupViews() {
        // 툴바 셋업
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, title, false)

        // Must run before setupViewPager, because the adapter takes fragmentsLiveData.value at the
        // moment it is created.
        addTabFragments()
        setupViewPager()

    }

    /**
     * 엑티비티가 생성된 후..
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // 바인딩된 상태가 아닐 때만 뷰모델을 바인딩한다. 그렇지 않으면 기존의 것을 그대로 사용
        if(isFirstBind) {
            // Koin resolves the view model. It is stored both on the binding and in viewModel,
            // which setupViewModel binds right after.
            binding.viewModel = getViewModel<ComplainHistoryMainViewModel>()
            binding.viewModel?.let { viewModel = it }
        }

        // 뷰모델 셋업
        setupViewModel()

        // 첫 번째 로딩에만 뷰를 셋업한다.
        if(isFirstBind) {
            setupViews()
        }
    }
    /**
     * 프래그먼트가 생성되었을 때..
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is reported once per fragment creation, and only if an activity is attached.
        activity?.also { ScreenTracker.trackScreen("Android-내가쓴글", it) }
    }

    /**
     * 페이지 이동 리스너
     */
    class PageSelectedListener : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Only logs the selection; it does not change any tab or pager state.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            MyLog.e()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar up button calls goBack and consumes the event.
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
