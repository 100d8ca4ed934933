/*
 * Runs the logic behind three flows in one view model: sign-in with its update check and category
 * load, changing the password, and a password inquiry that checks name, birth date and an SMS code
 * before it sets a new password. Public click methods push events into private subjects. Each of
 * these is throttled and relayed into a public event subject, whose subscriber in observeSubjects
 * routes each case to its own subject. Those subjects start switchMap chains that call ApiAccount
 * or ApiInfo, toggle the progress view through postVisible and return on the UI thread. Results
 * reach the screens as Event values in mainEvents, pwResetEvents and uiEvents, or through LiveData
 * fields bound to inputs. Sign-in runs as a fixed chain of subjects, while the inquiry steps share
 * authArgs, finishArgs, selectedMonth and selectedDay.
 */
package com.dorsarix.vote.mv.service.account

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.isValidPassword
import com.dorsarix.lib.extension.observeOnUi
import com.dorsarix.lib.extension.sub
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.PwInquiryAuthArgs
import com.dorsarix.vote.mv.data.local.argument.PwInquiryFinishArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.CheckSmsZip
import com.dorsarix.vote.mv.data.remote.entity.UserCheckZip
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCheckSMS
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogIn
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdatePassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.util.getBundleForPushItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * observeSubjects must run from init before any click method is called. Every subject here is a
 * PublishSubject, which drops events sent before it has a subscriber.
 */
class AccountViewModel2(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository)
    : WebViewModel<Any, Any>(app, prefRepo) {

    /**
     * Both wrappers sit over the same ApiRepository. apiInfo serves the update check and push id
     * registration, and apiAccount serves every account request.
     */
    private var apiInfo = ApiInfo(apiRepo)
    private var apiAccount = ApiAccount(apiRepo)


    // login start ============================================
    private var userPwDefault = false

    /**
     * Read directly when the login request is built, so they hold whatever the bound inputs last
     * wrote.
     */
    val loginId = NotNullMutableLiveData("")
    val password = NotNullMutableLiveData("")
    /**
     * Starts as the default welcome text and is replaced by the stored apartment name when
     * InitLogin is handled and a name is set.
     */
    val welcomeMessage = NotNullMutableLiveData(getString(R.string.login_welcome_default))
    // The names fragment_login's binding reads the two inputs under.
    val loginIdInput get() = loginId
    val passwordInput get() = password

    /**
     * Internal stages of sign-in. loginClicks starts the login request, and its success feeds
     * updateCheckClicks. The update check feeds updateFinished, and the category load feeds
     * regIdTrigger unless the account carries the default-password flag.
     */
    private val loginClicks = PublishSubject.create<Int>()
    private val updateCheckClicks = PublishSubject.create<Boolean>()
    private val updateFinished = PublishSubject.create<Boolean>()
    private val regIdTrigger = PublishSubject.create<String>()

    /**
     * Inputs to the sign-in flow. Within this class only ClickBtnLogin is emitted, through
     * clickLogin, while InitLogin has to be pushed onto the public loginEvents.
     */
    sealed class InLogin {
        data class ClickBtnLogin(val type: Int) : InLogin()
        data class InitLogin(val intent: Intent) : InLogin()
    }

    /**
     * Taps land in loginClickEvents and are relayed, throttled, into loginEvents, the subject the
     * dispatcher listens to. Pushing onto loginEvents directly skips that throttle.
     */
    private val loginClickEvents = PublishSubject.create<InLogin>()
    val loginEvents = PublishSubject.create<InLogin>()
    /**
     * Kept from InitLogin so that getBundleForPushItem can build a bundle from it for StartMain
     * after sign-in. It stays null until InitLogin is handled.
     */
    private var pendingIntent: Intent? = null

    /**
     * Sign-in outcomes: NotAllowed for a login type other than 1, CategoriesLoaded when the
     * account has the default-password flag, and StartMain after push id registration otherwise.
     */
    sealed class MainEvent {
        object NotAllowed : MainEvent()
        data class StartMain(val bundle: Bundle?) : MainEvent()
        object CategoriesLoaded : MainEvent()
    }

    val mainEvents = MutableLiveData<Event<MainEvent>>()
    // login end ==============================================

    // change pw start =========================================
    private val changePwdClicks = PublishSubject.create<Pair<String, String>>()
    /**
     * Bound to the change-password inputs and read once per clickChangePassword, when the pair for
     * validation is captured.
     */
    val newPassword = NotNullMutableLiveData("")
    val confirmNewPassword = NotNullMutableLiveData("")

    sealed class InChangePwd {
        data class ClickBtnUpdatePassword(val pair: Pair<String, String>) : InChangePwd()
    }

    /**
     * Same relay as sign-in: changePwdClickEvents is throttled into the public changePwdEvents,
     * and its subscriber forwards the pair to changePwdClicks.
     */
    private val changePwdClickEvents = PublishSubject.create<InChangePwd>()
    val changePwdEvents = PublishSubject.create<InChangePwd>()

    /**
     * ResetDone follows a successful update. ResetFailed is posted only when the request throws,
     * while a response with success false only shows a toast.
     */
    sealed class PwResetEvent {
        object ResetDone : PwResetEvent()
        object ResetFailed : PwResetEvent()
    }

    val pwResetEvents = MutableLiveData<Event<PwResetEvent>>()
    // change pw end ===========================================

    // pw inquiry start ==============================================
    private var selectedMonth = 0
    /**
     * selectedMonth and selectedDay hold the 1-based picks that build the birth date, and the
     * month and day LiveData only show labels. 0 means not picked yet.
     */
    private var selectedDay = 0

    /**
     * Vals whose fields SetAuthArgs and SetFinishArgs overwrite. authArgs feeds the user check and
     * the result of the SMS code check, and finishArgs feeds the final password request.
     */
    private val authArgs = PwInquiryAuthArgs("", "", "")
    private val finishArgs = PwInquiryFinishArgs("", "", "", "")

    /**
     * Carries the type from ClickBtnFindPassword: 1 leads to ShowComplete, and any other value
     * leads to the OTP step.
     */
    private val findPwClicks = PublishSubject.create<Int>()

    /**
     * Each of these starts one chain in observeSubjects: user check then SMS send, the OTP
     * countdown, the SMS code check, and the final password request.
     */
    private val userInfoCheckRequests = PublishSubject.create<ReqUserInfoCheck>()
    private val otpRequests = PublishSubject.create<Int>()
    private val passwordAuthClicks = PublishSubject.create<Pair<String, String>>()
    private val certCheckRequests = PublishSubject.create<Pair<Pair<String, String>, PwInquiryFinishArgs>>()

    /**
     * Seconds left on the SMS code. It starts at 120 and is reset to the requested value each time
     * the countdown restarts.
     */
    val otpRemainLive = NotNullMutableLiveData(120)
    /**
     * Defaults to the first genders entry, so a user who never opens the picker is sent with the
     * first genders_values entry.
     */
    val genderLive = NotNullMutableLiveData(getStringArray(R.array.genders)[0])
    val certNameLive = NotNullMutableLiveData("")
    val birthYearLive = NotNullMutableLiveData("")
    val birthMonthLive = NotNullMutableLiveData("")
    val birthDayLive = NotNullMutableLiveData("")
    /**
     * True only while name, year, month and day are all non-empty, kept so by updateFindPwEnabled.
     * Gender does not count because it always holds a genders entry.
     */
    val findPwEnabled = NotNullMutableLiveData(false)
    // The names fragment_pw_inquiry_cert's binding reads the fields under: birth and confirmPw are
    // its two-way text slots (year, name), the others show the picked month, day and gender.
    val birth get() = birthYearLive
    val confirmPw get() = certNameLive
    val name get() = birthMonthLive
    val newPw get() = birthDayLive
    val oldPw get() = genderLive
    val confirmEnable get() = findPwEnabled
    /**
     * phoneValid follows phoneInput, and passwordAuthEnabled follows passwordAuthInput.
     * passwordConfirmValid is set both by updatePasswordState while typing and by the cert check
     * filter on submit.
     */
    val phoneValid = NotNullMutableLiveData(false)
    val passwordAuthEnabled = NotNullMutableLiveData(false)
    val passwordConfirmValid = NotNullMutableLiveData(false)

    val passwordAuthInput = NotNullMutableLiveData("")
    val phoneInput = NotNullMutableLiveData("")
    val newPasswordInput = NotNullMutableLiveData("")
    val confirmPasswordInput = NotNullMutableLiveData("")

    /**
     * Error texts for the new password and confirm fields. passwordErrorId starts at -1 and is set
     * only by the cert check filter, to the view id of the field it flagged.
     */
    val passwordErrorText = NotNullMutableLiveData("")
    val confirmErrorText = NotNullMutableLiveData("")
    val passwordErrorId = NotNullMutableLiveData(-1)

    /**
     * Inputs to the inquiry screens. PickGender, PickMonth, PickDay, SetAuthArgs and SetFinishArgs
     * have no click method here and reach the dispatcher only when sent to one of the two public
     * subjects below.
     */
    sealed class InPwInquiry {
        data class ClickBtnFindPassword(val type: Int) : InPwInquiry()
        object ClickCertCheck : InPwInquiry()
        object ClickBack : InPwInquiry()
        object ClickSendSms : InPwInquiry()
        object ClickPasswordAuth : InPwInquiry()
        data class SetAuthArgs(val args: PwInquiryAuthArgs) : InPwInquiry()
        data class SetFinishArgs(val args: PwInquiryFinishArgs) : InPwInquiry()
        object PickGender : InPwInquiry()
        object PickMonth : InPwInquiry()
        object PickDay : InPwInquiry()
    }
    /**
     * Click methods write to pwInquiryActions, which is relayed, throttled, into pwInquiryClicks,
     * the subject the dispatcher handles. onOptionSelected writes to pwInquiryClicks directly.
     */
    val pwInquiryClicks = PublishSubject.create<InPwInquiry>()
    val pwInquiryActions = PublishSubject.create<InPwInquiry>()

    /**
     * OtpTimerUi reports whether the SMS code is still live. ContinueOtp and ContinueFinish carry
     * the args for the next inquiry step.
     */
    sealed class PwInquiryUiEvent {
        data class OtpTimerUi(val isEnabled: Boolean) : PwInquiryUiEvent()
        data class ContinueOtp(val pwInquiryAuthArgs: PwInquiryAuthArgs) : PwInquiryUiEvent()
        data class ContinueFinish(val pwInquiryFinishArgs: PwInquiryFinishArgs) : PwInquiryUiEvent()
        object ShowComplete : PwInquiryUiEvent()
        object NavigateBack : PwInquiryUiEvent()
    }

    val uiEvents = MutableLiveData<Event<PwInquiryUiEvent>>()

    /**
     * Placed after every field initializer, so all subjects and LiveData exist when
     * observeSubjects wires them.
     */
    init {
        observeSubjects()
    }

    /**
     * Maps the two view ids to the cert check and the SMS code check, and ignores any other id.
     * These events bypass the throttle applied to pwInquiryActions.
     */
    override fun onOptionSelected(id: Int) {
        when (id) {
            R.id.passwordCheckInput -> {
                pwInquiryClicks.onNext(InPwInquiry.ClickCertCheck)
            }
            R.id.authCodeEdit -> {
                pwInquiryClicks.onNext(InPwInquiry.ClickPasswordAuth)
            }
        }
    }
    // pw inquiry end ==============================================

    // login start ================
    fun clickLogin(type: Int) {
        MyLog.e()
        // The type is passed on unchanged, and only type 1 gets past the filter on loginClicks.
        loginClickEvents.onNext(InLogin.ClickBtnLogin(type))
    }
    // login end =================

    // pw inquiry start ================
    fun clickPasswordAuth() {
        MyLog.e()
        pwInquiryActions.onNext(InPwInquiry.ClickPasswordAuth)
    }

    fun clickFindPasswordType(type: Int) {
        MyLog.e()
        pwInquiryActions.onNext(InPwInquiry.ClickBtnFindPassword(type))
    }

    fun clickCertCheck() {
        MyLog.e()
        pwInquiryActions.onNext(InPwInquiry.ClickCertCheck)
    }

    fun clickBack() {
        MyLog.e()
        pwInquiryActions.onNext(InPwInquiry.ClickBack)
    }

    fun clickSendSms() {
        MyLog.e()
        pwInquiryActions.onNext(InPwInquiry.ClickSendSms)
    }
    // pw inquiry end ================

    // pw update start ===============
    fun clickChangePassword() {
        MyLog.e()
        // Captures both values at click time, so typing after the tap does not change what gets
        // validated.
        changePwdClickEvents.onNext(InChangePwd.ClickBtnUpdatePassword(Pair(newPassword.value, confirmNewPassword.value)))
    }
    // pw update end =================

    private fun observeSubjects() {

        // These four observers keep findPwEnabled current. observeForever has no lifecycle owner,
        // so they fire on every change regardless of screen state.
        certNameLive.observeForever {
            MyLog.e("lSignupCertName.value = $it")
            updateFindPwEnabled()
        }
        birthYearLive.observeForever {
            MyLog.e("lForBirthYearSign.value = $it")
            updateFindPwEnabled()
        }
        birthMonthLive.observeForever {
            MyLog.e("lForBirthMonthSign.value = $it")
            updateFindPwEnabled()
        }
        birthDayLive.observeForever {
            MyLog.e("lForBirthDaySign.value = $it")
            updateFindPwEnabled()
        }

        phoneInput.observeForever {
            MyLog.e("lPhoneEdit.value = $it")
            // isNotEmpty is checked first, so isPhoneNumber only sees non-empty text.
            phoneValid.value = it.isNotEmpty() && CommonFunction.isPhoneNumber(it)
        }

        passwordAuthInput.observeForever {
            MyLog.e("lPasswordAuth changed")
            // Any non-empty code enables the SMS code button, and no format is checked here.
            passwordAuthEnabled.value = passwordAuthInput.value.isNotEmpty()
        }

        newPasswordInput.observeForever {
            MyLog.e("lCompletePassword changed")
            // Both password fields share one state method, so editing either one re-evaluates the
            // pair.
            updatePasswordState()
        }
        confirmPasswordInput.observeForever {
            MyLog.e("lCompletePasswordConfirm changed")
            updatePasswordState()
        }

        // Login clicks are throttled here and again on loginClicks before a request starts.
        loginClickEvents.throttleClicks().subscribe {
            loginEvents.onNext(it)
        }.also { addDisposable(it) }

        changePwdClickEvents.throttleClicks().subscribe {
            changePwdEvents.onNext(it)
        }.also { addDisposable(it) }

        pwInquiryActions.throttleClicks().subscribe {
            pwInquiryClicks.onNext(it)
        }.also { addDisposable(it) }

        // login start =========================================================================
        loginEvents.subscribe({
            // The keyboard is hidden for every sign-in event, and again inside the ClickBtnLogin
            // branch.
            setKeyboardVisible(false)

            when (it) {
                is InLogin.InitLogin -> {
                    // Stores the intent for StartMain, clears prefAppInfo.isCloseApp and shows the
                    // stored apartment name. A null or empty name keeps the current message.
                    pendingIntent = it.intent
                    prefAppInfo.isCloseApp = false
                    val aptName = prefUser.aptName
                    if (!aptName.isNullOrEmpty()) {
                        welcomeMessage.value = aptName
                    }
                }
                is InLogin.ClickBtnLogin -> {
                    setKeyboardVisible(false)
                    loginClicks.onNext(it.type)
                }
                else -> {}
            }
        }, {

        }, {

        }).also { addDisposable(it) }

        // change pw start ======================================================================
        changePwdEvents.subscribe({
            setKeyboardVisible(false)
            when (it) {
                is InChangePwd.ClickBtnUpdatePassword -> {
                    changePwdClicks.onNext(it.pair)
                }
                else -> {}
            }
        }, {

        }, {

        }).also { addDisposable(it) }
        // change pw end ======================================================================

        // pw inquiry start =======================================================================
        pwInquiryClicks.subscribe({
            setKeyboardVisible(false)
            when (it) {
                is InPwInquiry.PickGender -> {
                    // Builds the list from the genders array and waits for showListDialog. The
                    // returned index picks the same array entry, and -1 leaves the gender
                    // unchanged.
                    Observable.just(true).flatMap {
                        val title = getString(R.string.gender)
                        val list = ArrayList<AlertListViewItem>()
                        for (gender in getStringArray(R.array.genders)) {
                            list.add(AlertListViewItem(gender, false))
                        }
                        showListDialog(title, list)
                    }.observeOnUi().subscribe { index ->
                        MyLog.e()
                        if (index != -1) {
                            genderLive.value = getStringArray(R.array.genders)[index]
                        }
                    }.also { addDisposable(it) }
                }

                is InPwInquiry.PickMonth -> {
                    // Twelve items, each labeled with its number and the month string, where index
                    // 0 is month 1.
                    Observable.just(true).flatMap {
                        val title = getString(R.string.month)
                        val list = ArrayList<AlertListViewItem>()
                        for (month in 1..12) {
                            list.add(AlertListViewItem("$month${getString(R.string.month)}", false))
                        }
                        showListDialog(title, list)
                    }.observeOnUi().subscribe { index ->
                        MyLog.e()
                        // -1 means the dialog was closed without a choice
                        if (index != -1) {
                            // For example, picking the fourth item gives index 3, so selectedMonth
                            // becomes 4 and the label is 4 followed by the month string.
                            selectedMonth = index + 1
                            birthMonthLive.value = "$selectedMonth${getString(R.string.month)}"
                            updateFindPwEnabled()
                        }
                    }.also { addDisposable(it) }
                }

                is InPwInquiry.PickDay -> {
                    // The month already picked sets the list length: none yet gives 31, month 2
                    // gives 29 and month 4 gives 30.
                    val dayCount = if (selectedMonth == 0) 31 else getDaysOfMonth(selectedMonth)
                    Observable.just(true).flatMap {
                        val title = getString(R.string.day)
                        val list = ArrayList<AlertListViewItem>()
                        for (day in 1..dayCount) {
                            list.add(AlertListViewItem("$day${getString(R.string.day)}", false))
                        }
                        showListDialog(title, list)
                    }.observeOnUi().subscribe { index ->
                        MyLog.e()
                        if (index != -1) {
                            // For example, index 29 in a 30-item list gives day 30.
                            selectedDay = index + 1
                            birthDayLive.value = "$selectedDay${getString(R.string.day)}"
                            updateFindPwEnabled()
                        }
                    }.also { addDisposable(it) }
                }

                is InPwInquiry.ClickPasswordAuth -> {
                    // An empty code only shows a toast. Otherwise the phone and code pair goes to
                    // passwordAuthClicks.
                    if (passwordAuthInput.value.isEmpty()) {
                        showToast(getString(R.string.msg_invalid_checkauth))
                    } else {
                        passwordAuthClicks.onNext(Pair(phoneInput.value, passwordAuthInput.value))
                    }
                }

                is InPwInquiry.SetAuthArgs -> {
                    // Fields are copied into the held objects rather than replacing them. Later
                    // steps read them when they build their requests.
                    authArgs.birthdate = it.args.birthdate
                    authArgs.name = it.args.name
                    authArgs.sex = it.args.sex
                }
                is InPwInquiry.SetFinishArgs -> {
                    finishArgs.name = it.args.name
                    finishArgs.birthdate = it.args.birthdate
                    finishArgs.phone = it.args.phone
                    finishArgs.certNum = it.args.certNum
                }

                is InPwInquiry.ClickSendSms -> {
                    // Builds the request from authArgs and the typed phone, so SetAuthArgs has to
                    // be handled first or the initial field values are sent.
                    userInfoCheckRequests.onNext(
                        ReqUserInfoCheck(authArgs.name, authArgs.sex, authArgs.birthdate, phoneInput.value)
                    )
                }

                is InPwInquiry.ClickBack -> {
                    uiEvents.value = Event(PwInquiryUiEvent.NavigateBack)
                }

                is InPwInquiry.ClickCertCheck -> {
                    // Sends the two password fields along with the finishArgs object itself. Its
                    // fields are read further down the chain, when the request body is built.
                    certCheckRequests.onNext(
                        Pair(Pair(newPasswordInput.value, confirmPasswordInput.value), finishArgs)
                    )
                }

                is InPwInquiry.ClickBtnFindPassword -> {
                    findPwClicks.onNext(it.type)
                }
                else -> {}
            }
        }, {

        }, {

        }).also {
            addDisposable(it)
        }
        // pw inquiry end =========================================================================

        // login start =========================================================================
        loginClicks.throttleClicks().filter { type ->
            if (type != 1) {
                mainEvents.value = Event(MainEvent.NotAllowed)
                false
            } else {
                true
            }
        }.switchMap {
            MyLog.e()
            postVisible(true)
            // The push token is sent with the id and password in the login request.
            val token = CommonFunction.getPush()
            apiAccount.login(ReqLogIn(loginId.value, password.value, token))
        }.observeOnUi().subscribe({ resLogIn ->
            postVisible(false)
            MyLog.e("result = $resLogIn")
            if (resLogIn.success) {
                MyLog.e()
                // Remembered for the category step, which sends an account with this flag to
                // CategoriesLoaded instead of push id registration.
                userPwDefault = resLogIn.meta_user_pw_default
                if (resLogIn.items.isNotEmpty()) {
                    // only authority 3 or 20 may sign in to this app
                    val authority = resLogIn.items[0].authority
                    if (authority != 3 && authority != 20) {
                        showAlert(getString(R.string.only_for_office_app_msg))
                    } else {
                        // Stores the first item, its apartment info and the meta, then starts the
                        // update check. An empty items list shows an alert and ends sign-in.
                        prefUser.setLoginInfo(resLogIn.items[0], resLogIn.items[0].aptInfo, resLogIn.meta)
                        updateCheckClicks.onNext(true)
                    }
                } else {
                    showAlert(getErrorMessage(resLogIn.error_msg))
                }
            } else {
                MyLog.e()
                // A failed login ends with a toast, and none of the later sign-in stages run.
                showToast(getErrorMessage(resLogIn.error_msg))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }

        updateCheckClicks.throttleClicks().switchMap {
            postVisible(true)
            apiInfo.checkUpdate()
        }.observeOnUi().subscribe({ update ->
            postVisible(false)
            MyLog.e("result = $update")
            if (update.success) {
                MyLog.e()
                // The two string literals never match, so version and notice always come from the
                // release fields.
                val version = if ("prod".equals("dev", true)) update.android_manager_beta_version
                else update.android_manager_release_version
                val notice = if ("prod".equals("dev", true)) {
                    update.android_manager_beta_noice
                } else {
                    update.android_manager_release_notice
                }
                // Compares the built-in 3.2.1 with the server version through convertVersion. Only
                // a newer server version can show the dialog, and an equal or older one goes
                // straight on to the category load.
                if (CommonFunction.convertVersion("3.2.1") < CommonFunction.convertVersion(version)) {
                    // A notice matching update_none shows no dialog and goes on to the category load.
                    if (!notice.equals(getString(R.string.update_none), true)) {
                        // When the notice matches update_required, the negative label passed is
                        // empty; otherwise it is the dlg_update_no text. Confirming opens the
                        // update page without continuing, while declining continues to the
                        // category load.
                        showConfirmDialog(
                            getString(R.string.dlg_update_title),
                            getString(R.string.dlg_update_msg),
                            if (!notice.equals(getString(R.string.update_required), true))
                                getString(R.string.dlg_update_no) else "",
                            getString(R.string.dlg_update_ok)
                        ).subscribe { isConfirm ->
                            MyLog.e("isConfirm = $isConfirm")
                            if (isConfirm) {
                                openUpdatePage()
                            } else {
                                updateFinished.onNext(true)
                            }
                        }
                    } else {
                        updateFinished.onNext(true)
                    }
                } else {
                    updateFinished.onNext(true)
                }
            } else {
                MyLog.e()
                // A failed check shows a toast and stops sign-in here.
                showToast(getString(R.string.msg_network_unstable))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }

        // This stage has no throttle. Each emission restarts the category load through switchMap.
        updateFinished.switchMap {
            postVisible(true)
            apiAccount.getCategoryZip()
        }.observeOnUi().subscribe({ zip ->
            postVisible(false)
            MyLog.e("result = $zip")
            val resNewsGroup = zip.resNewsGroup
            val resLoungeCategory = zip.resLoungeCategory
            val resComplaintGroup = zip.resComplaintGroup
            // All three category responses must succeed before any of them is stored. Otherwise
            // one alert is shown for each failed response, up to three.
            if (resNewsGroup.success && resLoungeCategory.success && resComplaintGroup.success) {
                MyLog.e()
                prefUser.setCategoryData(resNewsGroup, resLoungeCategory, resComplaintGroup)
                if (userPwDefault) {
                    mainEvents.value = Event(MainEvent.CategoriesLoaded)
                } else {
                    regIdTrigger.onNext(CommonFunction.getPush())
                }
            } else {
                MyLog.e()
                if (!resNewsGroup.success) {
                    showAlert(getErrorMessage(resNewsGroup.error_msg))
                }
                if (!resLoungeCategory.success) {
                    showAlert(getErrorMessage(resLoungeCategory.error_msg))
                }
                if (!resComplaintGroup.success) {
                    showAlert(getErrorMessage(resComplaintGroup.error_msg))
                }
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }

        regIdTrigger.switchMap {
            postVisible(true)
            // The response is not inspected, so any result that arrives leads to StartMain.
            apiInfo.updateRegId(ReqUpdateRegId(it))
        }.observeOnUi().subscribe({ res ->
            postVisible(false)
            MyLog.e("result = $res")
            // The bundle is null when no InitLogin was handled.
            mainEvents.value = Event(MainEvent.StartMain(pendingIntent?.getBundleForPushItem()))
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }
        // login end ==========================================================================

        // change pw start ======================================================================
        changePwdClicks.filter {
            // Validity is checked before equality, so a password that fails isValidPassword shows
            // only the validity toast.
            if (!it.first.isValidPassword()) {
                showToast(getString(R.string.msg_invalidate_password))
                false
            } else if (it.first != it.second) {
                showToast(getString(R.string.msg_notequals_password))
                false
            } else {
                true
            }
        }.switchMap {
            postVisible(true)
            // Only the new password goes into the request.
            apiAccount.updatePassword(ReqUpdatePassword(it.first))
        }.observeOnUi().subscribe({ res ->
            postVisible(false)
            if (res.success) {
                showAlert(getString(R.string.msg_update_password_complete))
                pwResetEvents.value = Event(PwResetEvent.ResetDone)
            } else {
                showToast(getErrorMessage(res.error_msg))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
            pwResetEvents.value = Event(PwResetEvent.ResetFailed)
        }, {
            postVisible(false)
        }).also { addDisposable(it) }
        // change pw end ======================================================================

        // pw inquiry start =======================================================================
        findPwClicks.throttleClicks().filter { action ->
            setKeyboardVisible(false)
            // Validation runs only for action 2. Name, a four-character year, month and day are
            // checked in that order, with one toast for the first one missing.
            if (action == 2) {
                if (certNameLive.value.isNullOrEmpty()) {
                    showToast(getString(R.string.validate_name_empty))
                    return@filter false
                }
                if (birthYearLive.value.isNullOrEmpty()) {
                    showToast(getString(R.string.validate_year_empty))
                    return@filter false
                }
                if (birthYearLive.value.length != 4) {
                    showToast(getString(R.string.validate_year_length))
                    return@filter false
                }
                if (birthMonthLive.value.isNullOrEmpty()) {
                    showToast(getString(R.string.validate_month_empty))
                    return@filter false
                }
                if (birthDayLive.value.isNullOrEmpty()) {
                    showToast(getString(R.string.validate_day_empty))
                    return@filter false
                }
            }
            true
        }.subscribe({ action ->
            MyLog.e("action -> $action")
            // Action 1 goes straight to ShowComplete, and any other action builds the auth args
            // from the picked fields.
            if (action != 1) {
                // For example, year 1990, month 3 and day 7 give 1990-03-07. Month and day come
                // from the selected ints, not the labels.
                val birthdate = String.format(
                    "%04d-%02d-%02d",
                    birthYearLive.value.toInt(), selectedMonth, selectedDay
                )
                // The first genders label maps to the first genders_values entry, and any other
                // label maps to the second.
                val sex = if (genderLive.value == getStringArray(R.array.genders)[0])
                    getStringArray(R.array.genders_values)[0]
                else getStringArray(R.array.genders_values)[1]
                uiEvents.value = Event(PwInquiryUiEvent.ContinueOtp(PwInquiryAuthArgs(birthdate, certNameLive.value, sex)))
            } else {
                uiEvents.value = Event(PwInquiryUiEvent.ShowComplete)
            }
        }, { error ->
            MyLog.e(error.message)
            // A thrown error shows the common error alert and navigates back from the inquiry.
            showAlert(getString(R.string.common_error))
            uiEvents.value = Event(PwInquiryUiEvent.NavigateBack)
        }, {

        }).also { addDisposable(it) }

        // Zips the request with the user check response to keep the phone number, read from the
        // request map under phone, or empty when that key is absent.
        userInfoCheckRequests.throttleClicks().switchMap { params ->
            postVisible(true)
            Observable.zip(
                Observable.just(params),
                apiAccount.userInfoCheck(params),
                BiFunction<ReqUserInfoCheck, ResBase, UserCheckZip> { request, res ->
                    UserCheckZip(request.map["phone"] ?: "", res)
                }
            ).sub()
        }.observeOnUi().filter { result ->
            if (!result.res.success) {
                // A failed check hides the progress view and shows a toast here, because the
                // filter then drops it. Only successes reach the SMS request.
                postVisible(false)
                showToast(getErrorMessage(result.res.error_msg))
            }
            result.res.success
        }.switchMap {
            apiAccount.reqSMS(it.phoneNum)
        }.observeOnUi().subscribe({ res ->
            postVisible(false)
            if (res.success) {
                // A sent SMS turns the timer UI on and starts a 120-second countdown.
                uiEvents.value = Event(PwInquiryUiEvent.OtpTimerUi(true))
                otpRequests.onNext(120)
            } else {
                showToast(getErrorMessage(res.error_msg))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }

        // counts down the remaining seconds of the sms code
        otpRequests.switchMap { remain ->
            otpRemainLive.value = remain
            // switchMap restarts the countdown on each request. With remain 120, the interval
            // emits v from 0 to 119 one second apart, mapped to 119 down to 0, and takeWhile stops
            // once otpRemainLive has reached 0.
            Observable.interval(1L, TimeUnit.SECONDS).take(remain.toLong()).takeWhile {
                otpRemainLive.value > 0
            }.map { v -> remain - (v + 1) }
        }.observeOnUi().switchMap {
            // A positive value updates the remaining seconds and keeps the timer UI on. Zero sets
            // the count to 0 and posts OtpTimerUi(false).
            if (it > 0L) {
                otpRemainLive.value = it.toInt()
                Observable.just(true)
            } else {
                otpRemainLive.value = 0
                Observable.just(false)
            }
        }.subscribe({ isEnable ->
            uiEvents.value = Event(PwInquiryUiEvent.OtpTimerUi(isEnable))
        }, {

        }, {

        }).also { addDisposable(it) }

        // Zips the phone and code with the check response, so both are at hand for ContinueFinish.
        passwordAuthClicks.throttleClicks().switchMap { params ->
            postVisible(true)
            Observable.zip(
                Observable.just(params),
                apiAccount.checkSMS(ReqCheckSMS(params.first, params.second)),
                BiFunction<Pair<String, String>, ResBase, CheckSmsZip> { pair, res ->
                    CheckSmsZip(pair.first, pair.second, res)
                }
            ).sub()
        }.observeOnUi().subscribe({ zip ->
            postVisible(false)
            // Name and birth date come from authArgs, and phone and code from the checked pair.
            if (zip.res.success) {
                showAlert(getString(R.string.msg_sms_auth_complete))
                uiEvents.value = Event(
                    PwInquiryUiEvent.ContinueFinish(
                        PwInquiryFinishArgs(authArgs.name, authArgs.birthdate, zip.phoneNum, zip.certNum)
                    )
                )
            } else {
                showToast(getErrorMessage(zip.res.error_msg))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }

        // Needs a new password of at least six characters that equals its confirmation. A short
        // password flags passwordInput and a mismatch flags passwordCheckInput; each case shows an
        // alert and sets the field error texts.
        certCheckRequests.throttleClicks().filter {
            val newPw = it.first.first
            if (!newPw.isNullOrEmpty() && newPw.length >= 6) {
                if (it.first.first != it.first.second) {
                    showAlert(getString(R.string.msg_password_confirm_not_equals))
                    passwordConfirmValid.value = false
                    passwordErrorText.value = ""
                    confirmErrorText.value = getString(R.string.msg_password_confirm_not_equals)
                    passwordErrorId.value = R.id.passwordCheckInput
                    false
                } else {
                    passwordConfirmValid.value = true
                    passwordErrorText.value = ""
                    confirmErrorText.value = ""
                    true
                }
            } else {
                showAlert(getString(R.string.msg_password_must_char_6))
                passwordConfirmValid.value = false
                passwordErrorText.value = getString(R.string.msg_password_must_char_6)
                confirmErrorText.value = ""
                passwordErrorId.value = R.id.passwordInput
                false
            }
        }.switchMap {
            // Builds the request from finishArgs' cert number, name, birth date and phone, plus
            // the new password.
            Observable.just(
                ReqFindPassword(it.second.certNum, it.second.name, it.second.birthdate, it.second.phone, it.first.first)
            )
        }.switchMap { params ->
            postVisible(true)
            apiAccount.findPassword(params)
        }.observeOnUi().subscribe({ res ->
            postVisible(false)
            if (res.success) {
                showAlert(getString(R.string.msg_password_inquiry_complete))
                uiEvents.value = Event(PwInquiryUiEvent.ShowComplete)
            } else {
                showToast(getErrorMessage(res.error_msg))
            }
        }, { error ->
            MyLog.e(error.message)
            postVisible(false)
            showAlert(getString(R.string.common_error))
        }, {
            postVisible(false)
        }).also { addDisposable(it) }
        // pw inquiry end =========================================================================
    }

    // pw update start ===============
    private fun updatePasswordState() {
        // For example, a new password of abc gives the six-character error, and abcdef with a
        // confirmation of abcdeg gives the mismatch error. Both empty clears everything, while an
        // empty new password with a non-empty confirmation falls to the last branch.
        when {
            newPasswordInput.value.isEmpty() && confirmPasswordInput.value.isEmpty() -> {
                passwordConfirmValid.value = false
                passwordErrorText.value = ""
                confirmErrorText.value = ""
            }
            newPasswordInput.value.isNotEmpty() && newPasswordInput.value.length >= 6 -> {

                when {
                    newPasswordInput.value != confirmPasswordInput.value -> {
                        passwordConfirmValid.value = false
                        passwordErrorText.value = ""
                        confirmErrorText.value = getString(R.string.msg_password_confirm_not_equals)
                    }
                    else -> {
                        passwordConfirmValid.value = true
                        passwordErrorText.value = ""
                        confirmErrorText.value = ""
                    }
                }
            }
            else -> {
                passwordConfirmValid.value = false
                passwordErrorText.value = getString(R.string.msg_password_must_char_6)
                confirmErrorText.value = ""
            }
        }
    }

    // pw update end =================

    // pw inquiry start ================
    // Days a month can have in a birth date; February allows the 29th of leap years.
    private fun getDaysOfMonth(month: Int): Int = when (month) { 2 -> 29; 4, 6, 9, 11 -> 30; else -> 31 }

    /**
     * Called from each field observer and again after a month or day pick.
     */
    private fun updateFindPwEnabled() {
        findPwEnabled.value = certNameLive.value.isNotEmpty()
                && birthYearLive.value.isNotEmpty()
                && birthMonthLive.value.isNotEmpty()
                && birthDayLive.value.isNotEmpty()
    }
    // pw inquiry end ================
}
