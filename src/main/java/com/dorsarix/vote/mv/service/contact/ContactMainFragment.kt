/*
 * Shows contact categories as tabs: on first bind it gets a ContactViewModel from Koin, sets up
 * the toolbar and pushes OnTabRequest into the view model's subject, which answers later through
 * the events LiveData. A ShowContactTabListView event builds one tab and one
 * ContactMainListFragment per title, each given its category idx, and connects them to a ViewPager
 * through TabFragmentAdapter. A ShowEmptyView event instead hides the main area and shows a
 * message with the office name. mVM is assigned only on first bind, and both initLv and
 * setupToolbar read it, so that assignment has to happen first.
 */
package com.dorsarix.vote.mv.service.contact

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ContactBinding
import com.dorsarix.vote.mv.data.remote.entity.ContactTitle
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import com.dorsarix.vote.mv.service.tab.ContactTabService
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContactMainFragment : BindingFragment<ContactBinding>() {

  override fun getLayoutId() = R.layout.fragment_base_tab_main_contact
  private val titleText: String get() = getString(R.string.contact_title)
  private var pagerAdapter: TabFragmentAdapter? = null

  lateinit var mVM : ContactViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    MyLog.e()
    // The view model is fetched only on the first bind; on later binds mVM keeps the instance
    // assigned earlier.
    if(isFirstBind) {
      binding.contactItem =
          getViewModel(clazz = ContactViewModel::class)
      binding.contactItem?.let { mVM = it }
    }
    // Runs on every bind because the observer is tied to the current view lifecycle; it reads mVM,
    // so the first-bind assignment above must come first.
    initLv()

    if(isFirstBind) {
      setupToolbar()
    }
  }

  private fun initLv() {
    binding.lifecycleOwner = this
    view?.let { bindViewModel(mVM, it) }

    // Registered with the view lifecycle owner, so it is removed with the view; the activity check
    // still drops events that arrive after the fragment is detached.
    mVM.events.observe(viewLifecycleOwner, EventObserver {
      if (activity == null) return@EventObserver
      when(it) {
        is ContactTabService.Output.ShowContactTabListView -> showTitles(it.contactTitleList)
        is ContactTabService.Output.ShowEmptyView -> showEmptyView(it.officeName)
        else -> {}
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.let {
      // Tracked in onCreate, so the screen is logged once per fragment creation and not again when
      // only the view is recreated.
      ScreenTracker.trackScreen("Android-전화번호부", it)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar up/home press calls goBack and consumes the event; any other item falls
      // through to the default handling.
      android.R.id.home -> {
        goBack()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  private fun setupToolbar() {

    val fa = requireView().findViewById<Toolbar>(R.id.toolbar)
    fa.initToolbar(titleText, false)

    // Starts the title load. The result arrives through mVM.events, whose observer initLv has
    // already registered, so the reply is not missed.
    mVM.subject.onNext(ContactTabService.InTabEvent.OnTabRequest)
  }

  private fun createTabFragments(categories: List<Int>): List<Fragment> {

    val fragments = ArrayList<Fragment>()

    // With three or more categories the tabs scroll instead of sharing the width; for example 2
    // categories keep the default mode, while 3 switch to MODE_SCROLLABLE.
    if (categories.size > 2) {
      val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
      tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    // Builds one list fragment per category idx in input order, so page i lines up with title i
    // and tab i.
    categories.forEach { ci ->
      val args = Bundle().apply { putInt(ContactMainListFragment.CATEGORY_IDX_NAME, ci) }
      fragments.add(ContactMainListFragment.Factory.newInstance(args))
    }

    return fragments
  }

  private fun showEmptyView(officeName: String) {

    // Formats the empty message with the office name, shows the empty layout and hides the tab
    // area.
    requireView().findViewById<TextView>(R.id.tv_empty).text = getString(R.string.office_phone_number_on, officeName)
    requireView().findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
    requireView().findViewById<View>(R.id.view_main).visibility = View.GONE
  }

  //전화번호부에서 메인 카테고리 탭으로
  private fun showTitles(titles: ArrayList<ContactTitle>) {

    // Reverses what showEmptyView does, so a later non-empty result makes the tab area visible
    // again.
    requireView().findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
    requireView().findViewById<View>(R.id.view_main).visibility = View.VISIBLE

    val titleStrings = titles.mapTo(ArrayList()) { it.name }

    activity?.apply {
      requireView().findViewById<TabLayout>(R.id.tabLayout).let { tabLayout ->
        (0 until titleStrings.size).forEach { index ->
          tabLayout.addTab(tabLayout.newTab()
              .setText(titleStrings[index]))
        }
      }

      // The idx list is taken from the same titles in the same order, which keeps each page
      // matched to its tab label.
      val contactTitleIdx = titles.mapTo(ArrayList()) { it.idx }
      val fragments = createTabFragments(contactTitleIdx)
      pagerAdapter = TabFragmentAdapter(this@ContactMainFragment.childFragmentManager, fragments, titleStrings)
      requireView().findViewById<ViewPager>(R.id.viewPager).apply {
        adapter = pagerAdapter
        currentItem = 0
        // Keeps every category page alive off screen; with 4 titles the limit is 4, so switching
        // tabs does not recreate the list fragments.
        offscreenPageLimit = fragments.size
        addOnPageChangeListener(PageChangeListener())
      }

      // Links the tab strip to the pager so that tapping a tab and swiping a page stay in step.
      requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }
  }

  /**
   * Only logs when a page is selected; it adds no navigation behavior.
   */
  private class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)

      MyLog.e()
    }
  }
}
