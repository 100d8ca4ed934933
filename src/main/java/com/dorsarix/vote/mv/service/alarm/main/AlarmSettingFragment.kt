/*
 * Shows the main alarm settings screen inside a navigation graph. On activity creation it fetches
 * and binds the view model on the first bind only. It then observes one-shot events, turning a
 * navigation event into a move to the do-not-disturb screen. It registers on the default EventBus
 * in onCreate and unregisters in onDestroy. A refresh command from the do-not-disturb view model
 * either refreshes at once, if the fragment is resumed, or sets a flag that onResume consumes
 * later.
 */
package com.dorsarix.vote.mv.service.alarm.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.AlarmMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AlarmSettingFragment : BindingFragment<AlarmMainBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_alarm_setting

    /**
     * Assigned in onActivityCreated when isFirstBind() is true; because it is lateinit, any read
     * before that throws.
     */
    private lateinit var viewModel: AlarmSettingMainVm

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.also {
            bindViewModel(viewModel, it)
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("lOutImageExpandEvent")
            activity?.also {
                when (event) {
                    is AlarmSettingMainVm.ViewEvent.NavigateEvent -> {
                        // Navigating only while this fragment is the current destination stops a
                        // late or repeated event from applying the action from another screen.
                        if (isCurrentDestination(R.id.AlarmSettingFragment)) {
                            navController?.navigate(AlarmSettingDirections.toDisturbSetting())
                        }
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val args = arguments
        val titleString = getString(R.string.title_alarm_setting)
        initToolbar(toolbar, titleString, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        // The view model is fetched only on the first bind, but observers are attached on every
        // call because they belong to the view lifecycle.
        if (isFirstBind()) {
            binding.viewModel = getViewModel(clazz = AlarmSettingMainVm::class)
            binding.viewModel?.also {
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
        EventBus.getDefault().register(this)
        activity?.also {
            ScreenTracker.trackScreen("Android-알림설정",it )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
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

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // A refresh that arrived while the fragment was not resumed is applied here, and clearing
        // the flag makes it run once.
        if (isDialogShown()) {
            viewModel.clickEvents.onNext(AlarmSettingMainVm.ViewAction.Resume)
            clearDialogShown()
        }
    }


    /**
     * EventBus calls this for DisturbCommand events. A refresh pushes Resume into the view model,
     * which rereads the do-not-disturb label.
     */
    @Subscribe
    fun rxBusSubscriber(event: DoNotDisturbViewModel.DisturbCommand) {
        MyLog.e("event OnRefresh")
        when (event) {
            DoNotDisturbViewModel.DisturbCommand.RefreshCommand -> {
                if (isResumed)
                    viewModel.clickEvents.onNext(AlarmSettingMainVm.ViewAction.Resume)
                else
                    setDialogShown()
            }
        }
    }
}
