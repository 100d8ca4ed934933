/*
 * Abstract fragment base that fills a TabLayout and ViewPager from given fragments and titles, and
 * moves the pager when TabBus carries a SetCurrentItem action. Subclasses call setupTabs once the
 * view exists, because it uses requireView. onCreate subscribes to TabBus, and onDestroy releases
 * it. The two steps form an acquire/release pair.
 */
package com.dorsarix.vote.mv.service.manage.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import com.dorsarix.vote.mv.service.bus.TabBus
import com.dorsarix.vote.mv.service.tab.TabPagerService

abstract class BaseTabMainFragment<T : ViewDataBinding> : BindingFragment<T>() {
    private var tabAdapter: TabFragmentAdapter? = null

    /**
     * Each setupTabs call appends to this same list instead of replacing it, and the adapter is
     * given this list.
     */
    private val fragmentsLiveData: NotNullMutableLiveData<ArrayList<Fragment>> = NotNullMutableLiveData(ArrayList())

    fun setupTabs(bundleList: ArrayList<Fragment>, titleList: List<String>) {
        for (fragment in bundleList) {
            fragmentsLiveData.value.add(fragment)
        }

        // With no attached activity the fragments are still appended, but no tabs, adapter or
        // pager setup happen.
        activity?.let { act ->
            val tabs = requireView().findViewById<TabLayout>(R.id.tabLayout)
            // The tab count follows titleList, not the number of fragments in bundleList.
            for (index in titleList.indices) {
                tabs.addTab(tabs.newTab().setText(titleList[index]))
            }

            val fm = childFragmentManager
            tabAdapter = TabFragmentAdapter(fm, fragmentsLiveData.value, titleList)

            val vp = requireView().findViewById<ViewPager>(R.id.viewPager)
            vp.adapter = tabAdapter
            vp.currentItem = 0
            // The limit equals the fragment count, so every page stays alive; with 3 fragments the
            // limit is 3.
            vp.offscreenPageLimit = fragmentsLiveData.value.size
            // Links the tabs to the pager so that tab selection and swiping follow each other.
            tabs.setupWithViewPager(vp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TabBus.acquire(true).subscribe { event ->
            MyLog.e("event = $event")
            if (event is TabPagerService.Action.SetCurrentItem) {
                // Actions that arrive while the fragment is not resumed are ignored.
                if (!isResumed) return@subscribe

                // If the view is gone the call is skipped; otherwise the pager scrolls with
                // animation to the requested page.
                view?.findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(event.position, true)
            }
        }?.let {
            addDisposable(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with TabBus.acquire(true) in onCreate.
        TabBus.release()
    }
}
