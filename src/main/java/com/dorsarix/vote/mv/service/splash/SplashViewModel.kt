/*
 * Runs the splash screen's startup sequence as a chain of RxJava stages, each started by pushing
 * true into its own PublishSubject. A CheckUpdate click event stores the launch intent and, after
 * 500 ms, starts the Play Services and version check; a successful stage then triggers the next:
 * push registration id, login info, then category data. Results reach the screen as one-shot
 * SplashEffect events in resultLiveData and through the visibility LiveData fields. pendingIntent
 * and metaUserPwDefault are written by earlier stages and read by later ones, so the stages must
 * run in this order.
 */
package com.dorsarix.vote.mv.service.splash

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.util.getBundleForPushItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SplashViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<SplashViewModel.SplashEvent, SplashViewModel.SplashEffect>(app, prefRepo) {

    /**
     * Taken from the login-info response and read only after the category data loads, where true
     * sends Proceed instead of StartMain.
     */
    private var metaUserPwDefault: Boolean = false
    /**
     * Null until the first CheckUpdate event; while null, StartLogin and StartMain carry a null
     * bundle.
     */
    private var pendingIntent: Intent? = null

    private var apiInfo = ApiInfo(apiRepo)
    private var apiAccount = ApiAccount(apiRepo)

    /**
     * The emitted Boolean is ignored; only the emission matters. A PublishSubject drops values
     * sent before anyone subscribes, so the subscriptions in init must exist before any event
     * arrives.
     */
    private val checkUpdateTrigger = PublishSubject.create<Boolean>()
    private val regIdUpdateTrigger = PublishSubject.create<Boolean>()
    private val loginInfoTrigger = PublishSubject.create<Boolean>()
    private val categoryZipTrigger = PublishSubject.create<Boolean>()

    val aptNameLiveData = MutableLiveData<String>()
    /**
     * Starts with the empty state shown and the content hidden; the update-check stage swaps them
     * once a saved token and apt name are found.
     */
    val emptyStateVisibility = NotNullMutableLiveData<Int>(View.VISIBLE)
    val contentVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val progressVisibility = NotNullMutableLiveData<Int>(View.GONE)

    /**
     * Logs only the throwable's message, so the stack trace is not kept.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            MyLog.e(throwable.message)
        }
    }

    /**
     * Completion handler that does nothing, so only values and errors from clickEvents have any
     * effect.
     */
    private object EmptyAction : Action {
        override fun run() {
        }
    }

    init {
        clickEvents.observeOnMain().subscribe(
            { event ->
                setLoading(false)
                // CheckUpdate is the only SplashEvent subclass, so this when has one branch.
                when (event) {
                    is SplashEvent.CheckUpdate -> {
                        pendingIntent = event.intent
                        // Waits 500 ms on the main thread before starting the check; the timer is
                        // added to the disposables so it is cancelled with the view model.
                        val disposable = Observable
                            .timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe { checkUpdateTrigger.onNext(true) }
                        addDisposable(disposable)
                    }
                }
            },
            ErrorLogger,
            EmptyAction
        ).also {
            addDisposable(it)
        }

        // checkPlayServices gives an (error code, GoogleApiAvailability) pair or null; null
        // becomes false, which stops the chain without any effect.
        checkUpdateTrigger.observeOnMain()
            .filter { MyLog.e(); checkPlayServices()?.run {
                // The code is compared with ConnectionResult.SUCCESS; any other code emits
                // GoogleplayDisabled carrying the code and the API object.
                val isEnableGoogleF = first.toInt() == ConnectionResult.SUCCESS
                if (!isEnableGoogleF) {
                    resultLiveData.value = Event(SplashEffect.GoogleplayDisabled(Pair(first, second)))
                }
                else {
                    // With a saved token and apt name, the apt name is shown at once, before the
                    // network calls finish.
                    if (!prefUser.authToken.isNullOrEmpty() && !prefUser.aptName.isNullOrEmpty()) {
                        aptNameLiveData.value = prefUser.aptName
                        emptyStateVisibility.value = View.GONE
                        contentVisibility.value = View.VISIBLE
                    }
                }
                isEnableGoogleF
            } ?: false }
            .filter { MyLog.e(); if (prefUser.authToken.isNullOrEmpty()) emitStartLogin().let { false } else true }
            .switchMap {
                // switchMap drops an in-flight check if the trigger fires again, so only the
                // newest response is handled.
                setVisible(true)
                apiInfo.checkUpdate()
            }
            .observeOnMain().subscribe(
                { setVisible(false); MyLog.e("result = $it"); if (it.success) {
                    MyLog.e()

                    // beta version and notice apply only to the dev build mode
                    val version: String = if ("prod".equals("dev", true))
                        it.android_manager_beta_version else it.android_manager_release_version

                    val notice: String = if ("prod".equals("dev", true))
                        it.android_manager_beta_noice else it.android_manager_release_notice

                    // If 3.2.1 is at least the server version under convertVersion's ordering (for
                    // example, a server version of 3.2.0), no update is offered and startup moves
                    // to the push id stage.
                    if (CommonFunction.convertVersion("3.2.1") >= CommonFunction.convertVersion(version)) regIdUpdateTrigger.onNext(true)
                    else if (!notice.equals(getString(R.string.update_none), true)) {

                        // When the notice equals update_required, the negative label is an empty
                        // string, which leaves only the update button. Confirming calls
                        // requestRefresh; declining continues startup.
                        showConfirmDialog(
                            title = getString(R.string.dlg_update_title),
                            message = getString(R.string.dlg_update_msg),
                            btnNegative = if (notice.equals(getString(R.string.update_required), true)) ""
                                          else getString(R.string.dlg_update_no),
                            btnPositive = getString(R.string.dlg_update_ok)
                        ).subscribe { isConfirm ->
                            MyLog.e("isConfirm = $isConfirm"); if (isConfirm) requestRefresh().let {} else regIdUpdateTrigger.onNext(true) }
                    } else regIdUpdateTrigger.onNext(true)
                } else { MyLog.e()
                    // A failed check shows a network message, then ShowError once the dialog is
                    // closed.
                    showMessageDialog(getString(R.string.msg_network_unstable))
                        .subscribe { MyLog.e(); resultLiveData.value = Event(SplashEffect.ShowError) }.also { addDisposable(it) } }
                }, {
                    MyLog.e(it.message); setVisible(false); showToast(getString(R.string.common_error)); resultLiveData.value = Event(SplashEffect.ShowError)
                }, {
                    setVisible(false) }
            ).also { addDisposable(it) }

        // Sends the push token from CommonFunction.getPush. Success moves on to login info;
        // failure shows the server message and then goes to login.
        regIdUpdateTrigger.observeOnMain()
            .switchMap { setVisible(true); apiInfo.updateRegId(ReqUpdateRegId(CommonFunction.getPush())) }
            .observeOnMain().subscribe({ setVisible(false); MyLog.e("result = $it"); if (it.success) { MyLog.e()
                loginInfoTrigger.onNext(true) } else { MyLog.e()
                showMessageDialog(getErrorMsg(it.error_msg)).subscribe { MyLog.e(); emitStartLogin() }.also { addDisposable(it) } } }
                , { MyLog.e(it.message); setVisible(false); showToast(getString(R.string.common_error)); resultLiveData.value = Event(SplashEffect.ShowError) }
                , { setVisible(false) } ).also { addDisposable(it) }

        // Loads the account's login info; a failed response shows the server message and then goes
        // to login.
        loginInfoTrigger.observeOnMain()
            .switchMap { setVisible(true)
                apiAccount.loginInfo() }
            .observeOnMain().subscribe(
                { setVisible(false); MyLog.e("result = $it"); if (it.success) { MyLog.e()
                    metaUserPwDefault = it.meta_user_pw_default
                    // Only authority 3 or 20 may continue. For example, authority 5 shows a toast
                    // and calls logout2. Otherwise the first item is saved and the category stage
                    // starts. An empty item list only shows a toast.
                    if (it.items.isNotEmpty()) {
                        val authority = it.items[0].authority
                        if (authority != 3 && authority != 20) { showToast(getString(
                            R.string.only_for_office_app_msg)); logout2() }
                        else { prefUser.setLoginInfo(it.items[0], it.items[0]
                            .aptInfo, it.meta); categoryZipTrigger.onNext(true) } }
                    else showToast(getErrorMsg(it.error_msg)) }
                else { MyLog.e(); showMessageDialog(getErrorMsg(it.error_msg))
                    .subscribe { MyLog.e(); emitStartLogin() }.also { addDisposable(it) } }
                }, {
                    MyLog.e(it.message); setVisible(false); showToast(getString(R.string.common_error)); resultLiveData.value = Event(SplashEffect.ShowError)
                }, {
                    setVisible(false) }
        ).also { addDisposable(it) }

        // getCategoryZip returns three results together, and all three must succeed before
        // anything is saved.
        categoryZipTrigger.observeOnMain()
            .switchMap { setVisible(true)
                apiAccount.getCategoryZip() }
            .observeOnMain().subscribe(
                { setVisible(false); MyLog.e("result = $it"); if (it.resNewsGroup.success && it.resLoungeCategory.success && it.resComplaintGroup.success) { MyLog.e()
                    // Clears the close-app flag so later screens do not treat the app as closing.
                    prefAppInfo.isCloseApp = false
                    prefUser.setCategoryData(it.resNewsGroup, it.resLoungeCategory, it.resComplaintGroup)
                    // A default password in the account meta leads to Proceed; otherwise the main
                    // screen is opened.
                    if (metaUserPwDefault) resultLiveData.value = Event(SplashEffect.Proceed) else emitStartMain() }
                else { MyLog.e()
                    // Each failed part shows its own toast, and no effect is emitted, so the
                    // splash screen stays open.
                    if (!it.resNewsGroup.success) { showToast(getErrorMsg(it.resNewsGroup.error_msg)) }
                    if (!it.resLoungeCategory.success) { showToast(getErrorMsg(it.resLoungeCategory.error_msg)) }
                    if (!it.resComplaintGroup.success) { showToast(getErrorMsg(it.resComplaintGroup.error_msg)) } }
                }, {
                    MyLog.e(it.message); setVisible(false); showToast(getString(R.string.common_error)); resultLiveData.value = Event(SplashEffect.ShowError)
                }, {
                    setVisible(false) }
            ).also { addDisposable(it) }
    }

    /**
     * Attaches the push-item bundle from the saved launch intent so the next screen can open that
     * item.
     */
    private fun emitStartLogin() { resultLiveData.value = Event(SplashEffect.StartLogin(pendingIntent?.getBundleForPushItem())) }
    private fun emitStartMain() { resultLiveData.value = Event(SplashEffect.StartMain(pendingIntent?.getBundleForPushItem())) }

    sealed class SplashEvent { data class CheckUpdate(val intent: Intent) : SplashEvent() }
    sealed class SplashEffect {
        /**
         * Carries the Play Services error code with the GoogleApiAvailability instance, so the
         * screen can deal with the error.
         */
        data class GoogleplayDisabled(
            /* first = errorCode : Int, second = googleApi : GoogleApiAvailability */
            val pair: Pair<Int, GoogleApiAvailability>
        ) : SplashEffect()
        data class StartLogin(val bundle: Bundle?) : SplashEffect()
        data class StartMain(val bundle: Bundle?) : SplashEffect()
        /**
         * Proceed is sent when the account meta shows a default password; ShowError follows
         * network or stream failures.
         */
        object Proceed : SplashEffect(); object ShowError : SplashEffect()
    }
}
