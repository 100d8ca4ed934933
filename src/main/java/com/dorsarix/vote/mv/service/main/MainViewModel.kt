/*
 * Drives the main home screen. UI events are handled by one when block in init, and the answers go
 * out as one-shot MainEffect values posted to resultLiveData, while NotNullMutableLiveData fields
 * carry the apartment's feature states for data binding. Two PublishSubjects start longer flows:
 * todayNewsTrigger loads the today-news list and keeps its notice count, and logoutTrigger asks
 * for confirmation, deletes the push registration id, then logs out. A push Intent given through
 * SetParam is kept in the SavedStateHandle and turned into a detail-screen effect chosen by its
 * type. The feature fields keep their initial values until PermissionDialogEvent runs bindAptInfo
 * from the stored user preferences.
 */
package com.dorsarix.vote.mv.service.main

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.decrypt
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.ContractDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.GovDocDetailArgs
import com.dorsarix.vote.mv.data.local.argument.NoticeDetailArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiHome
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.TodayNews
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogout
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.util.getPushItem
import io.reactivex.subjects.PublishSubject

/**
 * The SavedStateHandle holds only the push Intent under "key_param"; apiRepo is used only to build
 * the three API wrappers below.
 */
class MainViewModel(private val state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository) : WebViewModel<MainViewModel.MainEvent, MainViewModel.MainEffect>(app, prefRepo) {

    /**
     * Each event is handled by one branch of the when in init, and the branch, not the name,
     * decides the result: for example, LogoutEvent fires todayNewsTrigger and ToggleTrigger fires
     * logoutTrigger.
     */
    sealed class MainEvent {
        data class SetParam(val intent: Intent?) : MainEvent()
        object CheckPermissionEvent: MainEvent()
        object PermissionDialogEvent: MainEvent()
        object LogoutEvent: MainEvent()
        object ToggleTrigger: MainEvent()
        object RefreshAptEvent: MainEvent()
        object ClickGovEvent: MainEvent()
        object ClickAptTtsEvent: MainEvent()
        object ClickContractEvent: MainEvent()
        object ClickApprovalEvent: MainEvent()
        object ClickManagerParkingEvent: MainEvent()
        object ClickTodayNewsEvent: MainEvent()
        object ClickResidentEvent: MainEvent()
        object ClickBoardEvent: MainEvent()
        object ClickMenuEvent: MainEvent()
        object ClickSettingEvent: MainEvent()
        object ClickLogoutEvent: MainEvent()
        object ClickNoticeEvent: MainEvent()
        object ClickParkingEvent: MainEvent()
        object ClickCarParkingEvent: MainEvent()
        object RefreshNoticeCountEvent: MainEvent()
    }

    /**
     * One-shot results wrapped in Event and posted to resultLiveData for the view; the Push* ones
     * carry the args of a detail screen built from a push item, while RefreshNoticeCntView and
     * SetTodayNewsCnt carry a count or news data.
     */
    sealed class MainEffect {
        data class PushBoardDetail(val item: BoardDetailFragArgs) : MainEffect()
        object OpenPermissionEffect : MainEffect()
        data class PushDorsarixNotice(val item: NoticeDetailArgs) : MainEffect()
        data class PushContractAlaram(val item: ContractDetailFragArgs) : MainEffect()
        data class PushApprovalDocument(val item: ApprovalDetailFragArgs) : MainEffect()
        data class PushGovDocDetail(val item: GovDocDetailArgs) : MainEffect()
        object ShowAptEffect: MainEffect()
        object ShowManagerParkingEffect: MainEffect()
        object OpenAptTtsEffect: MainEffect()
        object OpenContractEffect: MainEffect()
        object OpenApprovalEffect: MainEffect()
        object ShowParkingEffect: MainEffect()
        object ShowNoticeEffect: MainEffect()
        object ShowLogoutEffect: MainEffect()
        object ShowContractEffect: MainEffect()
        object OpenTodayNewsEffect: MainEffect()
        object OpenResidentEffect: MainEffect()
        object OpenBoardEffect: MainEffect()
        object OpenMenuEffect: MainEffect()
        object OpenSettingEffect: MainEffect()
        data class ClickGov(val govName: String) : MainEffect()
        data class RefreshNoticeCntView(val noticeCnt: Int) : MainEffect()
        data class SetTodayNewsCnt(val item: TodayNews) : MainEffect()
    }

    /**
     * Built once from apiRepo: infoApi deletes the registration id, accountApi logs out and
     * homeApi loads today news.
     */
    private val infoApi = ApiInfo(apiRepo)
    private val accountApi = ApiAccount(apiRepo)
    private val homeApi = ApiHome(apiRepo)
    /**
     * Written only by requestStoragePermissions and exposed read-only through isPermissionGranted.
     */
    private var permissionGranted = false
    val isPermissionGranted: Boolean
        get() = permissionGranted


    /**
     * View.VISIBLE is 0, so this field and the other visibility fields start visible until
     * bindAptInfo sets them from the apartment options.
     */
    val govVisibility = NotNullMutableLiveData(0)
    val govName = NotNullMutableLiveData("")
    /**
     * Each label is a pair of text and color resource; this one starts as the not_use_apt text in
     * coral until bindAptInfo reads f_tts.
     */
    val aptTtsLabel = NotNullMutableLiveData(Pair(getString2(R.string.not_use_apt), R.color.coral))
    val residentVisibility = NotNullMutableLiveData(0)
    val parkingVisibility = NotNullMutableLiveData(0)
    val noParkingVisibility = NotNullMutableLiveData(0)

    val aptName = NotNullMutableLiveData("")
    // The name fragment_home's binding reads the apartment name under.
    val aptName3 get() = aptName
    val residentText = NotNullMutableLiveData("")

    /**
     * Icons and tints start in their enabled form; bindAptInfo switches them to the _disable
     * drawable and grey_board tint when the matching option is off.
     */
    val contractIcon = NotNullMutableLiveData(R.drawable.ic_main_7)
    val contractTint= NotNullMutableLiveData(R.color.black)

    val approvalIcon = NotNullMutableLiveData(R.drawable.ic_main_8)
    val approvalTint = NotNullMutableLiveData(R.color.black)

    /**
     * These start with empty text, and bindAptInfo fills them only when f_parking is false.
     */
    val carParkingLabel = NotNullMutableLiveData(Pair("", R.color.coral))
    val managerParkingLabel = NotNullMutableLiveData(Pair("", R.color.coral))
    val managerParkingIcon = NotNullMutableLiveData(R.drawable.ic_main_6)
    val managerParkingTint = NotNullMutableLiveData(R.color.black)

    /**
     * Taken from the first today-news item. RefreshNoticeCountEvent lowers it by one and reports
     * it.
     */
    private var noticeCount = 0
    /**
     * Fired by LogoutEvent; feeds the today-news load chain in init.
     */
    private val todayNewsTrigger = PublishSubject.create<Boolean>()
    /**
     * Fired by ToggleTrigger; feeds the logout confirmation chain in init.
     */
    private val logoutTrigger = PublishSubject.create<Boolean>()
    /**
     * Each request method emits the event on its right, and that event decides the outcome:
     * requestAptRefresh posts OpenResidentEffect, requestLogoutEvent posts ShowAptEffect,
     * requestNoticeToggle starts the logout chain and requestLogoutConfirm posts ShowNoticeEffect.
     */
    fun requestAptRefresh() = emitClick(MainEvent.ClickResidentEvent)
    fun requestBoardEvent() = emitClick(MainEvent.ClickAptTtsEvent)
    fun requestContractEvent() = emitClick(MainEvent.ClickContractEvent)
    fun requestApprovalEvent() = emitClick(MainEvent.ClickApprovalEvent)
    fun requestParkingEvent() = emitClick(MainEvent.ClickManagerParkingEvent)
    fun requestManagerParkingEvent() = emitClick(MainEvent.ClickTodayNewsEvent)
    fun requestGovEvent() = emitClick(MainEvent.ClickGovEvent)
    fun requestNoticeToggle() = emitClick(MainEvent.ToggleTrigger)
    fun requestCarParkingEvent() = emitClick(MainEvent.ClickParkingEvent)
    fun requestMenuEvent() = emitClick(MainEvent.ClickMenuEvent)
    /**
     * requestTodayNewsEvent emits ClickCarParkingEvent, whose branch posts ShowContractEffect, and
     * requestCarParkingEvent emits ClickParkingEvent for ShowParkingEffect.
     */
    fun requestTodayNewsEvent() = emitClick(MainEvent.ClickCarParkingEvent)
    fun requestLogoutEvent() = emitClick(MainEvent.RefreshAptEvent)
    fun requestResidentEvent() = emitClick(MainEvent.ClickSettingEvent)
    fun requestSettingEvent() = emitClick(MainEvent.ClickLogoutEvent)
    /**
     * requestNoticeCountEvent emits ClickBoardEvent and so posts OpenBoardEffect;
     * requestSettingEvent leads to ShowLogoutEffect and requestResidentEvent to OpenSettingEffect.
     */
    fun requestNoticeCountEvent() = emitClick(MainEvent.ClickBoardEvent)
    fun requestLogoutConfirm() = emitClick(MainEvent.ClickNoticeEvent)

    init {
        // Every branch writes resultLiveData.value, which LiveData allows only on the main thread,
        // so events must be delivered there. ErrorLogConsumer only logs the error, and after an
        // error RxJava delivers no more events to this subscriber.
        addDisposable(observeOnMain(clickEvents)
            .subscribe({
                MyLog.e("event = $it")
                postLoading(false)
                when (it) {
                    is MainEvent.SetParam -> {
                        // The Intent is stored before it is read so that it is kept in the
                        // SavedStateHandle; a SetParam with a null intent clears the stored one,
                        // and then nothing is routed.
                        storePushIntent(it.intent)
                        val intent = readPushIntent()
                        if (intent != null) {
                            val item = intent.getPushItem()
                            if (item != null) {
                                MyLog.e("intent.getPushItem = " + item)
                                // A missing boardIdx becomes -1 and is still passed to whichever
                                // args the type selects.
                                val idx = item.boardIdx ?: -1L
                                // route the push alert type to its detail screen
                                val effect = when (item.type) {
                                    // Example: type 17 with boardIdx 42 posts
                                    // PushApprovalDocument(ApprovalDetailFragArgs(42)). Type 300
                                    // ignores the index, and any type not listed gives null and
                                    // posts nothing.
                                    1, 2, 7, 11, 14
                                    -> MainEffect.PushBoardDetail(createBoardDetailArgs(idx, findCategoryIndex(item.categoryIdx)))
                                    12 -> MainEffect.PushDorsarixNotice(NoticeDetailArgs(idx))
                                    16 -> MainEffect.PushContractAlaram(ContractDetailFragArgs(idx))
                                    17 -> MainEffect.PushApprovalDocument(ApprovalDetailFragArgs(idx))
                                    18, 19 -> MainEffect.PushGovDocDetail(GovDocDetailArgs(idx))
                                    300 -> MainEffect.OpenPermissionEffect
                                    else -> null
                                }
                                if (effect != null) {
                                    resultLiveData.value = Event(effect)
                                }
                            }
                        }
                    }
                    is MainEvent.CheckPermissionEvent -> {
                        // The explanatory dialog appears only while permissionInfo is false;
                        // confirming it stores true, so later CheckPermissionEvents go straight to
                        // the permission request.
                        if(!prefAppInfo.permissionInfo) {
                            MyLog.e()
                            observeOnMain(requestInflate(R.layout.dialog_inflate_permission,
                                R.id.btnOk))
                                .subscribe {
                                    MyLog.e("return = $it")
                                    prefAppInfo.permissionInfo = true
                                    requestStoragePermissions()
                                }
                        } else {
                            requestStoragePermissions()
                        }

                    }
                    is MainEvent.PermissionDialogEvent -> {
                        MyLog.e()
                        // This is the only path in this class that fills the apartment fields from
                        // prefUser.
                        bindAptInfo()
                    }
                    is MainEvent.LogoutEvent -> {
                        MyLog.e()
                        todayNewsTrigger.onNext(true)
                    }
                    is MainEvent.ToggleTrigger -> {
                        MyLog.e()
                        logoutTrigger.onNext(true)
                    }
                    is MainEvent.RefreshAptEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowAptEffect)
                    }
                    is MainEvent.ClickGovEvent -> {
                        MyLog.e()
                        // Sends the current govName, which bindAptInfo sets only when f_gov is on,
                        // so it can still be the empty initial value.
                        resultLiveData.value = Event(MainEffect.ClickGov(govName.value))
                    }
                    is MainEvent.ClickAptTtsEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenAptTtsEffect)
                    }
                    is MainEvent.ClickContractEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenContractEffect)
                    }
                    is MainEvent.ClickApprovalEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenApprovalEffect)
                    }
                    is MainEvent.ClickParkingEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowParkingEffect)
                    }
                    is MainEvent.ClickNoticeEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowNoticeEffect)
                    }
                    is MainEvent.ClickLogoutEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowLogoutEffect)
                    }
                    is MainEvent.ClickCarParkingEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowContractEffect)
                    }
                    is MainEvent.ClickManagerParkingEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.ShowManagerParkingEffect)
                    }
                    is MainEvent.ClickTodayNewsEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenTodayNewsEffect)
                    }
                    is MainEvent.ClickResidentEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenResidentEffect)
                    }
                    is MainEvent.ClickBoardEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenBoardEffect)
                    }
                    is MainEvent.ClickMenuEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenMenuEffect)
                    }
                    is MainEvent.ClickSettingEvent -> {
                        MyLog.e()
                        resultLiveData.value = Event(MainEffect.OpenSettingEffect)
                    }
                    is MainEvent.RefreshNoticeCountEvent -> {
                        MyLog.e()
                        // Example: with noticeCount 3 the view is told 2, and 2 is kept.
                        resultLiveData.value = Event(MainEffect.RefreshNoticeCntView(--noticeCount))
                    }
                }
            }, ErrorLogConsumer, EmptyAction)
        )

        // Today-news chain: switchMap drops a load still in flight when a new trigger arrives, so
        // only the latest request reaches subscribe. Loading is shown here and hidden in each
        // callback.
        addDisposable(observeOnMain(todayNewsTrigger
            .throttleClicks()
            .switchMap {
                handleLoadingVisible(true)
                return@switchMap homeApi.getTodayNewsList()
            })
            .subscribe({
                handleLoadingVisible(false)
                MyLog.e("result = " + it)
                // A failed response only shows the unstable-network message; noticeCount and the
                // view keep their previous values.
                if(it.success) {
                    MyLog.e()
                    // An empty item list changes nothing and posts no effect.
                    val first = it.items.firstOrNull()
                    if (first != null) {
                        noticeCount = first.notice_cnt
                        resultLiveData.value = Event(MainEffect.SetTodayNewsCnt(first))
                    }
                } else {
                    MyLog.e()
                    handleMessageVisible(getString2(R.string.msg_network_unstable))
                }
            }, {
                MyLog.e(it.message)
                handleLoadingVisible(false)
                handleToastVisible(getString2(R.string.common_error))
            }, {
                handleLoadingVisible(false)
            })
        )

        // Logout chain, in order: confirmation dialog, removal of the push registration id, then
        // the logout call with the decrypted auth token. Each step runs only after the previous
        // one succeeds, and a new trigger makes switchMap drop any step still pending.
        addDisposable(
            observeOnMain(observeOnMain(logoutTrigger
            .throttleClicks()
            .switchMap {
                MyLog.e()
                handleFragVisible("", getString2(R.string.msg_for_logout), getString2(R.string.no), getString2(R.string.logout))
            }
            .filter(AgreeFilter)
            .switchMap {
                MyLog.e()
                handleLoadingVisible(true)
                // CommonFunction.push is sent as the registration id to delete.
                return@switchMap infoApi.deleteRegId(ReqUpdateRegId(CommonFunction.push))
            })
            .filter {
                if(!it.success) {
                    handleLoadingVisible(false)
                    handleToastVisible(orCommonError(it.error_msg))
                }
                return@filter it.success
            }
            .switchMap {
                MyLog.e()
                return@switchMap accountApi.logout(ReqLogout(decrypt(prefUser.authToken, MyApp.instance)))
            })
            .doOnError {
                MyLog.e(it.message)
                handleLoadingVisible(false)
                handleToastVisible(getString2(R.string.common_error))
            }
            .retry()
            .subscribe({
                handleLoadingVisible(false)
                MyLog.e()
                // Only a successful logout response calls logout2; a failure only shows its
                // error_msg, or the common error through orCommonError.
                if (it.success) {
                    logout2()
                } else {
                    handleToastVisible(orCommonError(it.error_msg))
                }
            }, ThrowableLogAction, {
                handleLoadingVisible(false)
            })
        )
    }

    /**
     * Builds board detail args from the push index and category; the third constructor argument is
     * null on every call.
     */
    private fun createBoardDetailArgs(idx: Long, categoryIdx: Int): BoardDetailFragArgs {
        return BoardDetailFragArgs(idx, categoryIdx, null)
    }

    /**
     * Delegates to OfficeService.viewModeByCategoryIdx with the stored user; categoryIdx is null
     * when the push item has none.
     */
    private fun findCategoryIndex(categoryIdx: Long?): Int {
        return OfficeService.viewModeByCategoryIdx(prefUser, categoryIdx)
    }

    private fun requestStoragePermissions() {
        // When isMarshmallowOrLater is true, storage read and write permissions are requested at
        // runtime with one shared message; otherwise permissionGranted is set at once.
        if (isMarshmallowOrLater()) {
            addDisposable(requestPermissions(
                    getString2(R.string.permission_request_all_msg),
                arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    .subscribe {
                        MyLog.e("deniedPermissions = $it")
                        permissionGranted = true
                    })
        }
        else permissionGranted = true
    }

    private fun readPushIntent(): Intent? {
        // The key must match storePushIntent; this is the only place the push Intent is read.
        return state.get<Intent>("key_param")
    }

    private fun storePushIntent(intent: Intent?) {
        state.set("key_param", intent)
    }

    /**
     * Copies apartment data from prefUser into the binding fields. With no aptItem only aptName
     * changes, and with no optionsInfo the feature fields keep whatever they held before.
     */
    private fun bindAptInfo() {
        MyLog.e()
        aptName.value = prefUser.aptName
        val aptItem = prefUser.aptItem
        if(aptItem != null) {
            residentText.value = String.format(getString2(R.string.msg_for_resident), aptItem.nickname, aptItem.name)
            // The resident section is hidden when aptInfo.authority is exactly 5 and shown for any
            // other value.
            residentVisibility.value = if(aptItem.aptInfo.authority == 5) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val optionsInfo = aptItem.aptInfo.optionsInfo
            if(optionsInfo != null) {

                // When f_gov is off only the visibility changes, so govName keeps its previous
                // text for ClickGovEvent.
                if (optionsInfo.f_gov) {
                    govVisibility.value = View.VISIBLE
                    govName.value = optionsInfo.f_gov_name
                } else {
                    govVisibility.value = View.GONE
                }

                if (optionsInfo.f_tts) {
                    aptTtsLabel.value = Pair(getString2(R.string.use_apt), R.color.cornflower_blue)
                } else {
                    aptTtsLabel.value = Pair(getString2(R.string.not_use_apt), R.color.coral)
                }

                if (optionsInfo.f_contract) {
                    contractIcon.value = R.drawable.ic_main_7
                    contractTint.value = R.color.black
                } else {
                    contractIcon.value = R.drawable.ic_main_7_disable
                    contractTint.value = R.color.grey_board
                }

                if (optionsInfo.f_approval) {
                    approvalIcon.value = R.drawable.ic_main_8
                    approvalTint.value = R.color.black
                } else {
                    approvalIcon.value = R.drawable.ic_main_8_disable
                    approvalTint.value = R.color.grey_board
                }

                // With f_parking on, the parking section is shown and the car and manager parking
                // labels are left as they were; only with it off are those labels and the manager
                // icon and tint set.
                if(optionsInfo.f_parking) {
                    parkingVisibility.value = View.VISIBLE
                    noParkingVisibility.value = View.GONE
                } else {
                    parkingVisibility.value = View.GONE
                    noParkingVisibility.value = View.VISIBLE

                    if (optionsInfo.car_parking) {
                        carParkingLabel.value = Pair(getString2(R.string.use_apt), R.color.cornflower_blue)
                    } else {
                        carParkingLabel.value = Pair(getString2(R.string.not_use_apt), R.color.coral)
                    }

                    // Example: with car_parking_manager off, the result is the ic_main_6_disable
                    // icon, the grey_board tint and the more_detail text in coral.
                    if (optionsInfo.car_parking_manager) {
                        managerParkingIcon.value = R.drawable.ic_main_6
                        managerParkingTint.value = R.color.black
                        managerParkingLabel.value = Pair(getString2(R.string.use_apt), R.color.cornflower_blue)
                    } else {
                        managerParkingIcon.value = R.drawable.ic_main_6_disable
                        managerParkingTint.value = R.color.grey_board
                        managerParkingLabel.value = Pair(getString2(R.string.more_detail), R.color.coral)
                    }
                }
            }
        }
    }

}
