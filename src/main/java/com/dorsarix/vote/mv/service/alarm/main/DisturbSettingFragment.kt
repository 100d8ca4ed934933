/*
 * Shows the do-not-disturb settings screen. On activity creation it fetches and binds its view
 * model on the first bind only. It reattaches the binding and result observer every time, and sets
 * up a toolbar titled for this screen on the first bind. The home and close menu items both go
 * back.
 */
package com.dorsarix.vote.mv.service.alarm.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AlarmMainBinding2
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DisturbSettingFragment : BindingFragment<AlarmMainBinding2>() {

    override fun getLayoutId(): Int = R.layout.fragment_disturb_setting

    /**
     * Assigned on the first bind; because it is lateinit, reading it earlier throws.
     */
    private lateinit var viewModel: DoNotDisturbViewModel

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.also {
            bindViewModel(viewModel, it)
        }
        // Tied to the view lifecycle, like the alarm screen's observer, and the handler does no
        // work beyond logging.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            MyLog.e("lOutImageExpandEvent")
            activity
        })
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val titleString = getString(R.string.title_disturb_setting)
        initToolbar(toolbar, titleString, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // Only the first bind creates the view model; later calls keep the existing one and just
        // reattach observers.
        if (isFirstBind()) {
            binding.alarmMain = getViewModel(clazz = DoNotDisturbViewModel::class)
            binding.alarmMain?.also {
                viewModel = it
            }
        }
        observeEvents()
        if (isFirstBind())
            setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                // Home returns true to mark the item handled, while close goes back and then
                // returns the superclass result.
                return true
            }
            R.id.activityClose -> {
                goBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }
}
