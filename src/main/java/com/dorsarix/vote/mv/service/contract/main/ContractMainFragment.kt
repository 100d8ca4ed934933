/*
 * Hosts the contract screen as a tab container. On the first bind it gets a ContractMainViewModel
 * from Koin, puts it into the binding and the viewModel field, then sets the toolbar title and
 * builds two tab pages. The pages are an info page with empty arguments and a list page in
 * "MODE_TAB" with month 0. Page titles come from a string array and are matched to pages by
 * position. The home menu item closes the activity.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ContractBinding
import com.dorsarix.vote.mv.data.local.argument.ContractArgs
import com.dorsarix.vote.mv.service.manage.view.BaseTabMainFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractMainFragment : BaseTabMainFragment<ContractBinding>() {

    /**
     * Set only in the first-bind branch of onActivityCreated, and bindViewModel reads it
     * afterwards, so that branch must run before any read.
     */
    lateinit var viewModel: ContractMainViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_tab_main_contract
    }

    private fun getContractTitle(): String = resources.getString(R.string.contract_title)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // also{} stores the same instance in the field that the binding receives, so both refer to
        // one view model.
        if (isFirstBind()) binding.contract = getViewModel<ContractMainViewModel>().also { viewModel = it }

        // Runs on every onActivityCreated, after the field is set, so the lifecycle owner and the
        // base-class binding are renewed each time.
        bindViewModel()

        if (isFirstBind())  setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ScreenTracker.trackScreen("Android-계약서", it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindViewModel() {
        binding.setLifecycleOwner(this)

        // With no view yet, the base-class binding is skipped instead of failing.
        view?.let { bindViewModel(viewModel, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Consumes the up arrow by closing the host activity; other items fall through to
            // super.
            android.R.id.home -> {
                finishActivity()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setupToolbarTitle(this, getContractTitle(), false)
        }

        // Pages and titles pair by index, so the order in createTabFragments must match
        // tab_contract_list: index 0 is the info page, index 1 the list.
        setupTabs(createTabFragments(), getTabTitles())
    }

    fun getTabTitles(): List<String> = resources.getStringArray(R.array.tab_contract_list).toList()

    fun createTabFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(ContractMainInfoFragment.newInstance(Bundle()))
            // ContractMainListFragment.getArgs reads this ("MODE_TAB", 0) under "params", which
            // also matches its own fallback, and MODE_TAB hides its inner toolbar.
            add(ContractMainListFragment.newInstance(buildArgsBundle("MODE_TAB", 0)))
        }
    }

    private fun buildArgsBundle(mode: String, month: Int): Bundle {
        MyLog.e()
        // The key "params" must match the key ContractMainListFragment.getArgs looks up.
        return bundleOf(
            "params" to ContractArgs(mode, month)
        )
    }

}
