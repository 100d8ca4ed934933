/*
 * Builds the vote screen's two-tab layout. On first bind it gets VoteMainViewModel from Koin,
 * binds it, sets up the toolbar and sends OnTabRequest into mVM.subject. The view model replies
 * with a ShowTabListView event carrying tab titles, and the observer here turns that into tabs,
 * two VoteMainListFragment pages and a ViewPager adapter. mVM must be assigned before observation
 * and toolbar setup run.
 */
package com.dorsarix.vote.mv.service.vote.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.VoteMainBinding2
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import com.dorsarix.vote.mv.service.tab.ContactTabService
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VoteMainFragment : BindingFragment<VoteMainBinding2>() {

    /**
     * Stays null until the first ShowTabListView event reaches setupTabs.
     */
    private var pagerAdapter: TabFragmentAdapter? = null

    /**
     * Assigned only in the first-bind branch of onActivityCreated, which runs before
     * observeViewModel and setupToolbar read it; later calls reuse the earlier value.
     */
    lateinit var mVM: VoteMainViewModel

    private val screenTitle
        get()= getString(R.string.vote_title)


    override fun getLayoutId(): Int {
         return R.layout.fragment_base_tab_main_vote
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ScreenTracker.trackScreen("Android-전자투표(리스트)", it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        if (isFirstBind()) {
            binding.viewModel = getViewModel<VoteMainViewModel>(state = emptyState())
            binding.viewModel?.let { mVM = it }
        }
        // Observation runs on every call, not just on first bind, because the observer is tied to
        // viewLifecycleOwner and a recreated view needs a new one.
        observeViewModel()
        if (isFirstBind()) {
            // Runs after the observer is registered, so the reply to the tab request sent from
            // setupToolbar has a listener.
            setupToolbar()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button arrives as android.R.id.home and is consumed by returning true;
        // other items go to the default handling.
        if (item.itemId == android.R.id.home) {
            goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        binding.setLifecycleOwner(this)
        view?.let { 
            bindViewModel(mVM , it) 
        }
        
        // The observer is tied to the view lifecycle; the activity check below remains as a
        // guard.
        mVM.events.observe(viewLifecycleOwner, EventObserver<ContactTabService.Output> { event ->
            // 액티비티가 아직 존재하는지 반드시 확인해줘야 함
            if ( activity != null ) {
                // Only ShowTabListView is acted on; every other output is ignored.
                when(event) {
                    is ContactTabService.Output.ShowTabListView -> {
                        setupTabs(event.tabList)
                    }
                    else -> {}
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        val titleString = screenTitle
        initToolbar( requireView().findViewById<Toolbar>(R.id.toolbar) ,titleString , false)
        // Starts the tab flow, which VoteMainViewModel.onTabRequested answers.
        mVM.subject.onNext(ContactTabService.InTabEvent.OnTabRequest)
    }

    // 진행중 / 종료 탭 순서대로 목록 Fragment 생성
    private fun createTabFragments():List<Fragment>{
        val fragments = ArrayList<Fragment>()
        // Always builds two pages: index 0 gets PARAM_TYPE "진행중" and index 1 gets "종료", which
        // VoteMainListFragment reads to choose its list.
        for(idx in 0..1) {

            val bundle =  Bundle()
            if ( idx == 0 ) {
                bundle.putString("PARAM_TYPE", "진행중")
            } else {
                bundle.putString("PARAM_TYPE", "종료")
            }
            fragments.add(VoteMainListFragment.newInstance(bundle))

        }
        return fragments
    }

    private fun setupTabs(strTabs:List<String>) {
         // Set up the ViewPager with the sections adapter.
         activity?.let { fragActivity->

             // tab create
             val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)

             for(idx in 0 until strTabs.size) {
                 tabLayout.addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(strTabs.get(idx)))
             }

             // category fragment create
             val fragments = createTabFragments()
             // The adapter is given childFragmentManager, so the page fragments belong to this
             // fragment.
             val fm = childFragmentManager
             pagerAdapter = TabFragmentAdapter(fm, fragments, strTabs )



             // set up the view and tab
             val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
             viewPager.adapter = pagerAdapter
             viewPager.setCurrentItem(0)
             // With two pages the limit is 2, so both list fragments are kept instead of being
             // recreated on swipe.
             viewPager.offscreenPageLimit = fragments.size

             viewPager.addOnPageChangeListener(PageChangeListener())




             // Links tabs and pager so that tab taps move the page and swipes move the tab
             // selection.
             requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
         }
    }

    private class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            MyLog.e()
        }
    }


}
