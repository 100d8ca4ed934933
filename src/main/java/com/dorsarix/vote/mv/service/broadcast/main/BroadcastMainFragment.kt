/*
 * Shows the broadcast tab screen: a toolbar plus a ViewPager holding a list page and an info page,
 * with a TabLayout tied to the pager. On the first bind, onActivityCreated gets
 * BroadcastMainViewModel from Koin, binds it, and then runs initViews. initViews sets the toolbar,
 * fills the fragment list and builds the tabs. That order matters because setupTabs hands the
 * already filled list to the adapter.
 */
package com.dorsarix.vote.mv.service.broadcast.main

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
import com.dorsarix.vote.mv.binding.FragmentBaseTabMainBroadcastBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class BroadcastMainFragment : BindingFragment<FragmentBaseTabMainBroadcastBinding>() {
    lateinit var mVM: BroadcastMainViewModel
    private lateinit var pagerAdapter: TabFragmentAdapter

    /**
     * Holds the pager pages. setupFragments fills it once, and its order must match the title
     * array by index because both go to TabFragmentAdapter.
     */
    private val fragments = NotNullMutableLiveData((arrayListOf<Fragment>()))

    private fun getToolbarTitle(): String = getString(R.string.broadcast_title)

    class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            MyLog.e()
        }
    }

    private fun setupFragments() {
        with(fragments.value) {
            add(BroadcastMainListFragment.newInstance(Bundle()))
            add(BroadcastMainInfoFragment.newInstance(Bundle()))
        }
    }

    private fun bindViewModel() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }
    }

    private fun setupTabs() {
        val fragmentTitles = resources.getStringArray(R.array.tab_broadcast_list).asList()

        // Skipped entirely when the fragment has no activity, which leaves pagerAdapter
        // uninitialized.
        activity?.let {
            val tabs = requireView().findViewById<TabLayout>(R.id.tabLayout)

            for (i in fragmentTitles.indices) {
                tabs.addTab(tabs.newTab().setText(fragmentTitles[i]))
            }

            val fm = childFragmentManager
            pagerAdapter = TabFragmentAdapter(fm, fragments.value, fragmentTitles)

            requireView().findViewById<ViewPager>(R.id.viewPager).run {
                adapter = pagerAdapter
                currentItem = 0
                // With two pages this limit keeps both fragments created while swiping, so neither
                // page's view is torn down.
                offscreenPageLimit = fragments.value.size
                addOnPageChangeListener(PageChangeListener())
            }

            // setupWithViewPager rebuilds the tabs from the pager adapter's page titles and keeps
            // the selected tab in sync with swipes.
            tabs.setupWithViewPager(requireView().findViewById(R.id.viewPager))
        }
    }

    private fun initViews() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, getToolbarTitle(), withNavController = false)
        setupFragments()
        setupTabs()
    }

    override fun getLayoutId() = R.layout.fragment_base_tab_main_broadcast

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        if (isFirstBind()) {

            // A view model is fetched only on the first bind. mVM, a lateinit, must be set here
            // before bindViewModel reads it below.
            binding.viewModel = getViewModel<BroadcastMainViewModel>(state = emptyState())

            binding.viewModel?.let { mVM = it }
        }
        bindViewModel()
        // initViews adds pages to the fragment list, so running it on every call would append them
        // again.
        if (isFirstBind()) {
            initViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ScreenTracker.trackScreen("Android-전자투표(리스트)", it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
