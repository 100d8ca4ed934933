/*
 * Abstract activity base that remembers which tab page is showing and turns a back press on any
 * page but the first into a request to return to page 0. onCreate subscribes to ContactBus and
 * records each OnPageChange position in pageIndex. onBackPressed reads pageIndex and either posts
 * SetCurrentItem(0) on TabBus or falls through to the normal back handling. onDestroy clears the
 * ContactBus subject.
 */
package com.dorsarix.vote.mv.service.manage.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.service.BindingActivity
import com.dorsarix.vote.mv.service.event.bus.contact.ContactBus
import com.dorsarix.vote.mv.service.bus.TabBus
import com.dorsarix.vote.mv.service.tab.ContactTabService
import com.dorsarix.vote.mv.service.tab.TabPagerService

abstract class BaseTabActivity<T : ViewDataBinding> : BindingActivity<T>() {
    /**
     * Last page position taken from a page-change event; it starts at 0, so back leaves normally
     * until a non-zero page is reported.
     */
    private var pageIndex: Int = 0

    protected fun setPageIndex(index: Int) {
        pageIndex = index
    }

    override fun onBackPressed() {
        MyLog.e()
        // Switch back to the first tab instead of leaving while another tab is shown
        if(isAtStartDestination() && pageIndex != 0) {
            MyLog.e("onBackPressed() not yet")

            // pageIndex is not reset here; it changes only when a later OnPageChange event
            // arrives.
            TabBus.acquire(false).onNext(TabPagerService.Action.SetCurrentItem(0))
        } else {
            MyLog.e("onBackPressed() execute")

            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyLog.e()

        super.onCreate(savedInstanceState)

        initNavigationListener()

        ContactBus.getBusSubject(true).subscribe { event ->
            MyLog.e("event = $event")
            if (event is ContactTabService.Output.OnPageChange) {
                // Events arriving while not resumed are dropped, so pageIndex keeps its previous
                // value.
                if (!resumed) return@subscribe

                setPageIndex(event.position)
            }
        }?.let { addDisposable(it) }
    }

    override fun onDestroy() {
        MyLog.e()

        super.onDestroy()

        // The subject is cleared after super.onDestroy, once the disposables added in onCreate
        // have been handed to the base class.
        ContactBus.clearBusSubject()
    }
}
