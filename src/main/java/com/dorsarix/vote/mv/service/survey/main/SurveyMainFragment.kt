/*
 * Hosts the survey tabs. On the first bind it gets SurveyMainViewModel from Koin into
 * binding.viewModel and mVM, sets the toolbar and pushes OnTabRequest into mVM.subject. The view
 * model replies on events with ShowTabListView, and setupTabs turns each title into a tab and a
 * SurveyMainListFragment page, held by a TabFragmentAdapter on the ViewPager. Because mVM is
 * lateinit, the first-bind assignment has to come before observeViewModel.
 */
package com.dorsarix.vote.mv.service.survey.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import com.dorsarix.vote.mv.service.tab.ContactTabService
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * Start screen of the survey graph: the in-progress and closed survey lists as two tabs of a
 * ViewPager, with the tab titles supplied by SurveyMainViewModel.
 */
class SurveyMainFragment : BindingFragment<SurveyMainBinding>() {

    /**
     * Holds the adapter built by setupTabs; it stays null until the titles arrive.
     */
    private var pagerAdapter: TabFragmentAdapter? = null

    /**
     * Assigned from binding.viewModel on the first bind; observeViewModel and setupToolbar read
     * it.
     */
    lateinit var mVM: SurveyMainViewModel

    override fun getLayoutId(): Int = R.layout.fragment_base_tab_main_survey

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // The view model is fetched only on the first bind; a recreated view is bound to the same
        // mVM.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<SurveyMainViewModel>(state = emptyState())
            binding.viewModel?.let { mVM = it }
        }
        // Runs on every bind: each new view gets its own lifecycle owner on the binding and its
        // own events observer.
        observeViewModel()
        // The tab request is sent once, so the tabs are not added again when the view is rebound.
        if (isFirstBind()) {
            setupToolbar()
        }
    }

    /**
     * The toolbar's up arrow (android.R.id.home) calls goBack and consumes the tap; other items go
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        // Lets the layout's LiveData expressions update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // The observer is tied to the view lifecycle; the activity check still drops events that
        // arrive after the fragment is detached.
        mVM.events.observe(viewLifecycleOwner, EventObserver<ContactTabService.Output> { event ->
            if (activity != null) {
                // Only ShowTabListView builds anything; other Output types are ignored.
                when (event) {
                    is ContactTabService.Output.ShowTabListView -> setupTabs(event.tabList)
                    else -> {
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        setupToolbar(requireView().findViewById<Toolbar>(R.id.toolbar), getString(R.string.survey), false)
        // The answer comes back through events as ShowTabListView.
        mVM.subject.onNext(ContactTabService.InTabEvent.OnTabRequest)
    }

    // One list page per tab title, in-progress first; the title tells the page which list to load.
    private fun createTabFragments(titles: List<String>): List<Fragment> {
        // Titles and fragments share their order, so page i loads the list named by title i.
        return titles.map { title ->
            SurveyMainListFragment.newInstance(Bundle().apply {
                putString(SurveyMainListFragment.PARAM_TYPE, title)
            })
        }
    }

    private fun setupTabs(titles: List<String>) {
        // Nothing is built once the fragment has no activity.
        activity?.let { fragActivity ->
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }

            val fragments = createTabFragments(titles)
            // The adapter is given childFragmentManager, the page fragments, and the titles for
            // the tab labels.
            pagerAdapter = TabFragmentAdapter(childFragmentManager, fragments, titles)

            val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
            viewPager.adapter = pagerAdapter
            // Opens on page 0, which belongs to the first title in the list from the view model.
            viewPager.currentItem = 0
            // Both pages stay alive, so a list is not reloaded when the user swipes back to it.
            viewPager.offscreenPageLimit = fragments.size

            // setupWithViewPager rebuilds the tabs from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager)
        }
    }
}
