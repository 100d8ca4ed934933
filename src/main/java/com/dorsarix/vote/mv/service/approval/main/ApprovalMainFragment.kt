/*
 * Shows the approval screen as a tabbed container built on BaseTabMainFragment. In
 * onActivityCreated it gets a ClosedApprovalViewModel from Koin, binds it to the layout and then
 * builds the toolbar and two tabs. The view-model lookup and the tab setup run only while
 * isFirstBind() is true. Binding runs on every call.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ApprovalMainBinding5
import com.dorsarix.vote.mv.data.local.argument.ApprovalArgs
import com.dorsarix.vote.mv.service.manage.view.BaseTabMainFragment
import kotlinx.android.synthetic.main.fragment_base_tab_main_approval.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApprovalMainFragment : BaseTabMainFragment<ApprovalMainBinding5>() {

    lateinit var viewModel: ClosedApprovalViewModel

    private fun getTitle(): String {
        return getString(R.string.approval_title)
    }

    fun getTabTitles(): List<String> {
        return resources.getStringArray(R.array.tab_approval_list).toList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_tab_main_approval
    }

    private fun bindViewModel() {
        binding.lifecycleOwner = this
        // If the view is null, binding is skipped without any error.
        view?.let { bindViewModel(viewModel, it) }
    }

    private fun setupToolbar() {
        setToolbar(toolbar, getTitle(), false)
        setupTabs(createTabFragments(), getTabTitles())
    }

    fun createTabFragments(): ArrayList<Fragment> {
        // The order must match getTabTitles(): index 0 is the info tab and index 1 is the list
        // tab, so reordering one list without the other mislabels the tabs.
        return arrayListOf(ApprovalMainInfoFragment.newInstance(Bundle()),
            ApprovalMainListFragment.newInstance(createArgs("MODE_TAB", 0)))
    }

    /**
     * For example, ("MODE_TAB", 0) becomes ApprovalArgs("MODE_TAB", 0), stored under the "params"
     * key.
     */
    private fun createArgs(mode: String, tabPosition: Int): Bundle {
        MyLog.e()
        return Bundle().apply {
            putParcelable("params",
                ApprovalArgs(mode, tabPosition)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // The lateinit viewModel must be assigned before bindViewModel() reads it. Otherwise the
        // first call would throw an UninitializedPropertyAccessException.
        if (isFirstBind()) {
            binding.data = getViewModel<ClosedApprovalViewModel>()
            binding.data?.let { viewModel = it }
        }
        bindViewModel()

        if (isFirstBind()) {
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is tracked only when the fragment is attached to an activity at creation.
        activity?.let { ScreenTracker.trackScreen("Android-결제", it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up/home button closes the whole hosting activity.
            android.R.id.home -> {
                finishActivity()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
