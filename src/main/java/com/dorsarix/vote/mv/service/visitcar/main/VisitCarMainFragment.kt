/*
 * Builds the tab main screen for visit or outside cars, chosen by the host activity's
 * PARAM_MENU_TYPE extra, where 0 means visit cars. On first bind it takes a ClosedTabsViewModel
 * from Koin as the binding presenter. Every later call binds that model to the view, and the
 * toolbar title and tabs are set up only the first time. The first tab is a list fragment given
 * VisitCarArgs("MODE_TAB", menuType); the second is the visit or outside info fragment.
 */
package com.dorsarix.vote.mv.service.visitcar.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.VisitCarMainBindingBase
import com.dorsarix.vote.mv.data.local.argument.VisitCarArgs
import com.dorsarix.vote.mv.service.manage.view.BaseTabMainFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * visit car main fragment
 */
class VisitCarMainFragment : BaseTabMainFragment<VisitCarMainBindingBase>() {
    lateinit var mVM: ClosedTabsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        if (isFirstBind()) {
            binding.presenter = getViewModel<ClosedTabsViewModel>()

            binding.getPresenter()?.let {
                mVM = it
            }
        }

        // This reads the lateinit mVM, so it must follow the first-bind assignment above.
        setupViewModel()

        if (isFirstBind()) {
            setupToolbar()
        }
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The title follows isVisitCar: visitcar_title for menu type 0, outsidecar_title
        // otherwise.
        setToolbar(toolbar, titleText, false)

        setupTabs(getTabFragments(), getTabTitles())
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = this

        view?.let {
            bindViewModel(mVM, it)
        }
    }

    private val titleText:String
        get() = getString(
            if (isVisitCar) R.string.visitcar_title else R.string.outsidecar_title
        )

    // 메뉴 타입이 없으면 0 (방문차량)
    private val menuType:Int
        get() = activity?.let {
            // With no activity or no extra, the value is 0. For example, start(act, 1) gives menu
            // type 1, the outside car title and OutsideCarMainInfoFragment.
            if (it.intent.hasExtra("PARAM_MENU_TYPE")) {
                it.intent.getIntExtra("PARAM_MENU_TYPE", 0)
            } else {
                0
            }
        } ?: 0

    private val isVisitCar: Boolean
        get() = menuType == 0

    private fun createArgs(visitType: String, menuType: Int): Bundle {
        MyLog.e()
        return Bundle().apply {
            // The list fragment gets its arguments as a Parcelable under the key "params".
            putParcelable("params", VisitCarArgs(visitType, menuType))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home press as handled after the activity is finished.
                finishActivity()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun getTabFragments(): ArrayList<Fragment> {
        return arrayListOf<Fragment>().apply {
            // menuType is read from the intent again on each call, so both tabs see the current
            // extra.
            add(VisitCarMainListFragment.newInstance(createArgs("MODE_TAB", menuType)))
            add(
                if (isVisitCar) {
                    VisitCarMainInfoFragment.newInstance(Bundle())
                } else {
                    OutsideCarMainInfoFragment.newInstance(Bundle())
                }
            )
        }
    }

    fun getTabTitles(): List<String> {
        // Tab titles come from the tab_visitcar_list string array.
        return resources.getStringArray(R.array.tab_visitcar_list).toList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_tab_main_visitcar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is reported to ScreenTracker only when the fragment already has an activity.
        activity?.let { ScreenTracker.trackScreen("Android-방문차량", it) }
    }
}
