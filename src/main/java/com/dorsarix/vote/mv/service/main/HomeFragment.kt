/*
 * Home screen that turns MainViewModel effects into activity launches and badge updates.
 * onActivityCreated binds the view model once, registers the effect observer every time a view is
 * created, and on first bind queues three startup events into mVM.clickEvents. EventBus events (a
 * new intent from MainActivity, an emptied notice list, an office-kind refresh) are forwarded as
 * further MainEvents. A dialog-shown flag, set in onCreate or when a refresh arrives while paused,
 * defers a LogoutEvent to onResume once permission is granted. Effects are acted on only while the
 * nav controller's current destination is HomeFragment.
 */
package com.dorsarix.vote.mv.service.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.HomeFragmentBinding
import com.dorsarix.vote.mv.data.remote.entity.TodayNews
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.alarm.AlarmSettingActivity
import com.dorsarix.vote.mv.service.approval.ApprovalMainActivity
import com.dorsarix.vote.mv.service.broadcast.BroadcastMainActivity
import com.dorsarix.vote.mv.service.contact.ContactMainActivity
import com.dorsarix.vote.mv.service.contract.ContractMainActivity
import com.dorsarix.vote.mv.service.gov.GovDocListActivity
import com.dorsarix.vote.mv.service.notice.NoticeActivity
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel
import com.dorsarix.vote.mv.service.office.OfficeBoardActivity
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.park.ParkActivity
import com.dorsarix.vote.mv.service.reservation.ReservationMainActivity
import com.dorsarix.vote.mv.service.survey.SurveyMainActivity
import com.dorsarix.vote.mv.service.visitcar.VisitCarMainActivity
import com.dorsarix.vote.mv.service.vote.VoteMainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeFragment : BindingFragment<HomeFragmentBinding>() {

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Assigned only in onActivityCreated when isFirstBind() is true; onResume, initObservers and
     * every EventBus subscriber read it and assume that assignment already happened.
     */
    private lateinit var mVM: MainViewModel

    /**
     * Like the other open helpers, does nothing when the fragment has no activity.
     */
    private fun openContacts() {
        activity?.let { act ->
            ContactMainActivity.start(act)
        }
    }

    private fun openGovDocs(govName: String) {
        MyLog.e()
        activity?.let { act ->
            GovDocListActivity.startWithTitle(act, govName)
        }
    }

    /**
     * Goes through baseActivity rather than activity, so nothing opens when baseActivity is null.
     */
    private fun openNotices() {
        baseActivity?.let {
            NoticeActivity.start(it)
        }
    }

    private fun openReservations() {
        activity?.let { act ->
            ReservationMainActivity.start(act, "type_main")
        }
    }

    /**
     * From Oreo on, opens the system settings page for one notification channel of this app's
     * package; before Oreo, where channels do not exist, it opens the in-app AlarmSettingActivity
     * instead.
     */
    private fun openNotificationSettings() {
        MyLog.e()
        if (CommonFunction.isEqualsOrLaterThanOreo()) {
            activity?.let { act ->
                val context = act.applicationContext
                MyLog.e("act.applicationContext.packageName = " + context.packageName)
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, act.applicationContext.packageName)
                // The channel id has to equal the id the channel was created with for the settings
                // screen to show that channel.
                intent.putExtra(
                    Settings.EXTRA_CHANNEL_ID,
                    "\ubaa8\ube4c \uc54c\ub9bc"
                )
                startActivity(intent)
            }
        } else {
            activity?.let { act ->
                AlarmSettingActivity.start(act)
            }
        }
    }

    private fun openSurveys() {
        activity?.let { act ->
            SurveyMainActivity.start(act, "type_main")
        }
    }

    private fun openVotes() {
        activity?.let { act ->
            VoteMainActivity.start(act)
        }
    }

    /**
     * Runs on every onActivityCreated, so each newly created view gets its own binding setup and
     * observer.
     */
    private fun initObservers() {
        binding.lifecycleOwner = this
        // bindViewModel is skipped when the fragment has no view yet.
        view?.let {
            bindViewModel(mVM, it)
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // requireView() calls in the badge helpers always find a view.
        mVM.resultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                activity?.let { activity ->
                    // 다른 Fragment 에서 접근 방지
                    if (isCurrentDestination(R.id.HomeFragment)) {
                        // Read each branch body to see what an effect opens, not the effect's
                        // name: ShowNoticeEffect leads to openVotes, ShowLogoutEffect to
                        // openSurveys and ShowParkingEffect to openNotices.
                        when (event) {
                            is MainViewModel.MainEffect.PushBoardDetail -> {
                                MyLog.e()
                                OfficeBoardActivity.startWithDetail(activity, event.item)
                            }
                            is MainViewModel.MainEffect.PushApprovalDocument -> {
                                MyLog.e()
                                ApprovalMainActivity.startApprovalDetail(activity, event.item)
                            }
                            is MainViewModel.MainEffect.PushContractAlaram -> {
                                MyLog.e()
                                ContractMainActivity.startWithDetail(activity, event.item)
                            }
                            is MainViewModel.MainEffect.PushGovDocDetail -> {
                                MyLog.e()
                                GovDocListActivity.startWithDetail(activity, event.item)
                            }
                            is MainViewModel.MainEffect.PushDorsarixNotice -> {
                                MyLog.e()
                                baseActivity?.let { act ->
                                    NoticeActivity.startWithDetail(act, event.item)
                                }
                            }
                            is MainViewModel.MainEffect.OpenPermissionEffect -> {
                                MyLog.e()
                                // Same launch as OpenBoardEffect below: VisitCarMainActivity with
                                // 0, while OpenMenuEffect passes 1.
                                VisitCarMainActivity.start(activity, 0)
                            }
                            is MainViewModel.MainEffect.SetTodayNewsCnt -> {
                                // Also the effect that makes the main scroll view visible, through
                                // showTodayNews.
                                showTodayNews(event.item)
                            }
                            is MainViewModel.MainEffect.ShowAptEffect -> {
                                openNotificationSettings()
                            }
                            is MainViewModel.MainEffect.ClickGov -> {
                                openGovDocs(event.govName)
                            }
                            is MainViewModel.MainEffect.ShowParkingEffect -> {
                                MyLog.e()
                                openNotices()
                            }
                            is MainViewModel.MainEffect.ShowNoticeEffect -> {
                                MyLog.e()
                                openVotes()
                            }
                            is MainViewModel.MainEffect.ShowLogoutEffect -> {
                                MyLog.e()
                                openSurveys()
                            }
                            is MainViewModel.MainEffect.ShowContractEffect -> {
                                MyLog.e()
                                openReservations()
                            }
                            is MainViewModel.MainEffect.ShowManagerParkingEffect -> {
                                MyLog.e()
                                openContacts()
                            }
                            is MainViewModel.MainEffect.OpenAptTtsEffect -> {
                                // OfficeBoardActivity opens with type 0 here and type 1 for
                                // OpenApprovalEffect.
                                OfficeBoardActivity.startWithType(activity, 0)
                            }
                            is MainViewModel.MainEffect.OpenContractEffect -> {
                                BroadcastMainActivity.start(activity)
                            }
                            is MainViewModel.MainEffect.OpenApprovalEffect -> {
                                OfficeBoardActivity.startWithType(activity, 1)
                            }
                            is MainViewModel.MainEffect.OpenTodayNewsEffect -> {
                                ContractMainActivity.start(activity)
                            }
                            is MainViewModel.MainEffect.OpenResidentEffect -> {
                                ApprovalMainActivity.startApproval(activity)
                            }
                            is MainViewModel.MainEffect.OpenBoardEffect -> {
                                VisitCarMainActivity.start(activity, 0)
                            }
                            is MainViewModel.MainEffect.OpenMenuEffect -> {
                                VisitCarMainActivity.start(activity, 1)
                            }
                            is MainViewModel.MainEffect.OpenSettingEffect -> {
                                ParkActivity.start(activity, "type_main")
                            }
                            is MainViewModel.MainEffect.RefreshNoticeCntView -> {
                                showNoticeCount(event.noticeCnt)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Queued in this order: permission check, permission dialog, then SetParam with the activity's
     * launch intent; called only on first bind so the events are not repeated for a later view.
     */
    private fun requestInitialData() {
        mVM.clickEvents.onNext(MainViewModel.MainEvent.CheckPermissionEvent)
        mVM.clickEvents.onNext(MainViewModel.MainEvent.PermissionDialogEvent)
        mVM.clickEvents.onNext(MainViewModel.MainEvent.SetParam(activityIntent))
    }

    /**
     * A positive count shows the number (3 shows "3"); zero or a negative count hides the badge.
     */
    private fun showNoticeCount(count: Int) {
        if (count > 0) {
            requireView().findViewById<TextView>(R.id.tvForNoticeCnt).apply {
                visibility = View.VISIBLE
                text = count.toString()
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvForNoticeCnt).visibility =
                View.GONE
        }
    }

    /**
     * The notice badge shows notice_cnt, while the vote, survey and reservation badges show just
     * "N" when their list is non-empty, never a count; an empty list hides the badge.
     */
    private fun showTodayNews(news: TodayNews) {
        MyLog.e()
        showNoticeCount(news.notice_cnt)
        if (news.voteList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvForVoteCnt).apply {
                visibility = View.VISIBLE
                text = "N"
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvForVoteCnt).visibility =
                View.GONE
        }
        if (news.surveyList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvForSurveyCnt).apply {
                visibility = View.VISIBLE
                text = "N"
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvForSurveyCnt).visibility =
                View.GONE
        }
        if (news.reservationList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvReservationCnt).apply {
                visibility = View.VISIBLE
                text = "N"
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvReservationCnt).visibility =
                View.GONE
        }
        // The only place in this fragment that makes scrForMain visible.
        requireView().findViewById<ScrollView>(R.id.scrForMain).visibility =
            View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is fetched and put on the binding only on the first bind.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<MainViewModel>()
            // If binding.viewModel were null, let would skip the assignment and mVM would stay
            // uninitialized.
            binding.viewModel?.let {
                mVM = it
            }
        }
        // Runs on every call, unlike the two first-bind blocks around it, so a recreated view is
        // observed again.
        initObservers()
        if (isFirstBind()) {
            requestInitialData()
        }
    }

    /**
     * Setting the dialog-shown flag here means the first onResume with permission granted sends
     * one LogoutEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setDialogShown()
        setHasOptionsMenu(true)
        // Registered for the fragment's whole lifetime and unregistered in onDestroy, so
        // subscribers can run while no view exists; they only push events into mVM.
        EventBus.getDefault().register(this)
        activity?.let { activity ->
            ScreenTracker.trackScreen("Android-홈", activity)
        }
    }

    override fun onDestroy() {
        MyLog.e()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }

    /**
     * Status bar style and the #f2f2f4 color are reapplied on every resume.
     */
    override fun onResume() {
        MyLog.e()
        super.onResume()
        setStatusBarType(LibConstant.StatusType.LIGHT)
        setStatusBarColor(Color.parseColor("#f2f2f4"))

        // The flag is cleared only after the event is sent. If permission is not yet granted it
        // stays set, so a later resume still sends the LogoutEvent. Example: DefaultOfficeKind
        // arrives while paused, the flag is set, and the next onResume with permission granted
        // sends LogoutEvent once.
        if (mVM.isPermissionGranted && isDialogShown()) {
            mVM.clickEvents.onNext(MainViewModel.MainEvent.LogoutEvent)
            clearDialogShown()
        }
    }

    /**
     * Receives the intent MainActivity gets in onNewIntent and hands it to SetParam, the same
     * event used for the launch intent; the intent may be null.
     */
    @Subscribe
    fun rxBusSubscriber(event: MainViewModel2.Event2) {
        MyLog.e("event onNewIntent")
        if (event is MainViewModel2.Event2.OnNewIntent) {
            mVM.clickEvents.onNext(MainViewModel.MainEvent.SetParam(event.intent))
        }
    }

    /**
     * An emptied notice list makes the view model recount notices, and the result comes back as
     * RefreshNoticeCntView.
     */
    @Subscribe
    fun rxBusSubscriber(event: NoticeListViewModel.NoticeListEffect.Empty) {
        mVM.clickEvents.onNext(MainViewModel.MainEvent.RefreshNoticeCountEvent)
    }

    /**
     * Only DefaultOfficeKind is acted on: when resumed, LogoutEvent is sent right away; otherwise
     * the flag defers it to the next onResume.
     */
    @Subscribe
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event OnRefresh")
        if (event == OfficeService.OfficeKind.DefaultOfficeKind) {
            if (isResumed()) {
                mVM.clickEvents.onNext(MainViewModel.MainEvent.LogoutEvent)
            } else {
                setDialogShown()
            }
        }
    }
}
