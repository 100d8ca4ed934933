/*
 * Hosts the document list screen: a toolbar, a tab strip and a ViewPager whose three pages are
 * GovDocListItemFragment instances that differ only in their PARAM_TYPE argument. On the first
 * bind, onActivityCreated gets the GovDocViewModel, binds it, and then builds the toolbar, the
 * page fragments and the tabs, in that order. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy. While registered, any GovDocument posted on the bus opens the detail
 * screen with that document's idx.
 */
package com.dorsarix.vote.mv.service.gov.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.GovMainBinding5
import com.dorsarix.vote.mv.data.local.argument.GovDocDetailArgs
import com.dorsarix.vote.mv.data.local.argument.GovDocListFragArgs
import com.dorsarix.vote.mv.data.remote.entity.GovDocument
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.binding.pager.TabFragmentAdapter
import kotlinx.android.synthetic.main.fragment_gov_doc_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GovDocListFragment : BindingFragment<GovMainBinding5>() {
  override fun getLayoutId(): Int = R.layout.fragment_gov_doc_list

  private lateinit var viewModel: GovDocViewModel

  private var tabAdapter: TabFragmentAdapter? = null

  /**
   * Falls back to an empty title when there are no arguments or no GovDocListFragArgs under
   * "EXTRA_PARAM".
   */
  private fun readTitle(): String {
    return arguments?.getParcelable<GovDocListFragArgs>("EXTRA_PARAM")?.title ?: ""
  }

  /**
   * 각각의 fragment에서 보여줄 상태 값들을 설정한다.
   * 각각의 상태값마다 ListFragment를 만든다.
   */
  private val fragmentsLiveData = NotNullMutableLiveData<ArrayList<Fragment>>(ArrayList())
  /**
   * Appends the pages in the order ALL, OFFICIAL, NEWS. TabFragmentAdapter gets this list and the
   * gov_tab_values titles as separate lists, so the order must match the string array index for
   * index. Each call appends again, so it is reached only through setupToolbar on the first bind.
   */
  private fun addTabFragments() {
    fragmentsLiveData.value.run {
      add(GovDocListItemFragment.newInstance(Bundle().apply { putString("PARAM_TYPE", "ALL") }))
      add(GovDocListItemFragment.newInstance(Bundle().apply { putString("PARAM_TYPE", "OFFICIAL") }))
      add(GovDocListItemFragment.newInstance(Bundle().apply { putString("PARAM_TYPE", "NEWS") }))
    }
  }

  private fun setupBinding() {
    binding.run {
      lifecycleOwner = this@GovDocListFragment
      // Binds the view model only once the fragment's view exists; with a null view this step is
      // skipped.
      view?.let { bindViewModel(this@GovDocListFragment.viewModel, it) }
    }
  }

  /**
   * Builds one tab per gov_tab_values entry, then gives the pager an adapter built from the same
   * titles and the page list. Nothing happens if the fragment is not attached to an activity.
   */
  private fun setupTabs() {
    resources.getStringArray(R.array.gov_tab_values).toList().apply {

      activity?.let { act ->
        for (i in 0 until this.size) {
          tabLayout.addTab(tabLayout.newTab().setText(this[i]));
        }
        tabAdapter = TabFragmentAdapter(childFragmentManager, fragmentsLiveData.value, this)

        viewPager.run {
          adapter = tabAdapter
          currentItem = 0
          // With three pages the limit is 3, so every page stays alive and keeps its state while
          // the user switches tabs.
          offscreenPageLimit = fragmentsLiveData.value.size
          addOnPageChangeListener(PageChangeListener())
          tabLayout.setupWithViewPager(this)
        }
      }
    }
  }

  private fun setupToolbar() {
    initToolbar(toolbar, readTitle(), false)
    addTabFragments()
    setupTabs()
  }

  /**
   * The view model must be assigned before setupBinding reads the lateinit field. Binding runs on
   * every call, while the toolbar and tabs are built only on the first bind so pages are not added
   * twice.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    MyLog.e()
    if (isFirstBind()) {
      binding.viewModel = getViewModel<GovDocViewModel>(state = emptyState())
      binding.viewModel?.let { viewModel = it }
    }
    setupBinding()
    if (isFirstBind()) {
      setupToolbar()
    }
  }

  /**
   * Called by EventBus for each posted GovDocument. The destination check ignores the event unless
   * this list is the current screen, so a repeated event after navigating away does not push a
   * second detail screen.
   */
  @Subscribe
  fun onClickDetail(item: GovDocument) {
    MyLog.e()
    navController?.run {
      if (isCurrentDestination(R.id.GovDocListFragment)) {
        MyLog.e("item = ${item}")
        navigate(R.id.action_to_detail, Bundle().apply {
          putParcelable("params", GovDocDetailArgs(item.idx))
        })
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    MyLog.e()
    setHasOptionsMenu(true)
    // Registration here is paired with the unregister(this) call in onDestroy.
    EventBus.getDefault().register(this)

    MyLog.e("getArgument() = ${arguments}")
    // 안드로이드 Tracker
    activity?.let {
      // Reports the screen only when an activity is attached.
      ScreenTracker.trackScreen("Android-\uC9C0\uC790", it)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDestroy() {
    super.onDestroy()
    MyLog.e()
    EventBus.getDefault().unregister(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    MyLog.e()
  }

  /**
   * Home goes back and consumes the event. activityClose also goes back but returns whatever the
   * superclass reports.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    MyLog.e()
    return when (item.itemId) {
      android.R.id.home -> {
        goBack()
        true
      }
      R.id.activityClose -> {
        goBack()
        super.onOptionsItemSelected(item)
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    MyLog.e()
    super.onPause()
  }

  // ========================================================
  // Internal Class
  // ========================================================
  class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Only logs; page selection drives no other behaviour here.
     */
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      MyLog.e()
    }
  }
}
