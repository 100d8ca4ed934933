/*
 * Every dialog, picker or chooser request follows one pattern: the helper makes a new
 * PublishSubject, wraps it with its arguments in an Event on a LiveData stream and returns the
 * subject, so the caller subscribes for whatever the stream's observer later emits into it. Input
 * actions go through the clickEvents subject, which is also exposed as rxInBaseEvent and
 * baseEvents(). Web view events enter webEventSubject, and onWebEvent turns them into the same
 * toasts, navigation and image-list changes a screen can trigger directly. Every subscription
 * handed to addDisposable lives until onCleared. Many members are aliases that forward to one
 * implementation, so a behavior change belongs in the method they call.
 */
package com.dorsarix.vote.mv.service

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.data.AlertTimePicker
import com.dorsarix.lib.service.webView.WebViewEvent
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.RxViewToBitmap
import com.dorsarix.vote.mv.data.local.argument.RxWebFragArgs
import com.dorsarix.vote.mv.data.local.common.AlertDatePicker
import com.dorsarix.vote.mv.data.local.common.AlertInflate
import com.dorsarix.vote.mv.data.local.common.AlertListView
import com.dorsarix.vote.mv.data.local.common.AlertMsg
import com.dorsarix.vote.mv.data.local.common.AlertPermission
import com.dorsarix.vote.mv.data.local.common.Category
import com.dorsarix.vote.mv.data.local.common.ImageInfo
import com.dorsarix.vote.mv.data.local.common.KakaoLink
import com.dorsarix.vote.mv.data.local.common.RxCategoryChoice
import com.dorsarix.vote.mv.data.local.common.RxDownload
import com.dorsarix.vote.mv.data.local.common.SystemAlertMsg
import com.dorsarix.vote.mv.data.local.domain.PreferAppInfo
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.BoardItem
import com.dorsarix.vote.mv.data.remote.entity.ComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.FileData
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Base of the screen view models. Screen input [A] comes in on [clickEvents] and screen output [E]
 * goes out on [resultLiveData]; the other LiveData streams carry the common dialogs, pickers and
 * navigation that BaseFragment.bindViewModel shows for every screen.
 */
open class WebViewModel<A, E>(val app: Application, prefRepo: PreferenceRepository) : AndroidViewModel(app) {

    /** 웹뷰 및 화면에서 다른 화면으로 이동하는 이벤트 */
    sealed class WebEvent {
        /**
         * Built here by showImageList, which passes new ArrayList copies of the link and name
         * lists.
         */
        data class ImageInfoEvent(val imageInfo: ImageInfo) : WebEvent()
        data class BoardEvent(val board: Board) : WebEvent()
        data class VoteEvent(val voteIdx: Int) : WebEvent()
        data class SurveyEvent(val surveyIdx: Int) : WebEvent()
        /**
         * Carries both intents handed in ready-made and the ACTION_VIEW intent that onWebEvent
         * builds from a ShowWebBrowserView uri.
         */
        data class IntentEvent(val intent: Intent) : WebEvent()
    }

    /**
     * Collects every subscription passed to addDisposable, including the webEventSubject one made
     * in init; onCleared disposes all of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * prefUser and prefAppInfo wrap the same prefRepo. prefUser's webviewFontSize seeds count, and
     * logout2 calls prefUser's logout.
     */
    val prefUser = PreferUser(prefRepo)
    val prefAppInfo = PreferAppInfo(prefRepo)
    val appResources: Resources = app.resources
    /**
     * Without the JvmName this getter would compile to getApplication(), which AndroidViewModel
     * already declares, so Java sees it as application() instead.
     */
    @get:JvmName("application") val application: Application get() = app

    /** 화면 입력 */
    val clickEvents: Subject<A> = PublishSubject.create<A>()
    /**
     * Another name for the same subject object, so a value pushed through either name reaches
     * every subscriber of both.
     */
    val rxInBaseEvent: Subject<A> get() = clickEvents

    /** 화면 출력 */
    val resultLiveData = MutableLiveData<Event<E>>()
    /**
     * effectLiveData and messageEvents return the very same MutableLiveData object, so results
     * posted under any of the three names reach the same observers.
     */
    val effectLiveData get() = resultLiveData
    val messageEvents get() = resultLiveData

    val refreshEvents = MutableLiveData<Event<Unit>>()
    val alertEvents = MutableLiveData<Event<AlertMsg>>()
    val toastEvents = MutableLiveData<Event<String>>()
    val loadingEvents = MutableLiveData<Event<Boolean>>()
    val visibilityEvents = MutableLiveData<Event<Boolean>>()
    val navigationEvents = MutableLiveData<Event<WebEvent>>()
    val backEvents = MutableLiveData<Event<Unit>>()
    val logoutEvents = MutableLiveData<Event<Unit>>()
    val systemAlertEvents = MutableLiveData<Event<SystemAlertMsg>>()
    val permissionEvents = MutableLiveData<Event<AlertPermission>>()
    val datePickerEvents = MutableLiveData<Event<AlertDatePicker>>()
    val timePickerEvents = MutableLiveData<Event<AlertTimePicker>>()
    /**
     * The Event holds only the bare subject; requestFileChoice posts it, and the caller waits on
     * that subject for the chosen file.
     */
    val fileChoiceEvents = MutableLiveData<Event<PublishSubject<java.io.File>>>()
    val multiFileChoiceEvents = MutableLiveData<Event<PublishSubject<ArrayList<String>>>>()
    val galleryEvents = MutableLiveData<Event<Unit>>()
    val downloadEvents = MutableLiveData<Event<RxDownload>>()
    val kakaoLinkEvents = MutableLiveData<Event<KakaoLink>>()
    val inflateEvents = MutableLiveData<Event<AlertInflate>>()
    val listViewEvents = MutableLiveData<Event<AlertListView>>()
    val categoryChoiceEvents = MutableLiveData<Event<RxCategoryChoice>>()
    val bitmapEvents = MutableLiveData<Event<RxViewToBitmap>>()
    val pageChangeEvents = MutableLiveData<Event<Pair<Int, WebViewModel<*, *>>>>()
    val webArgsEvents = MutableLiveData<Event<RxWebFragArgs>>()

    /** 목록 화면 상태: 요청 위치, 요청 중, 마지막 페이지 */
    var pageIndex = 0
    var isWebVisible = false
    var isEditing = false
    val visibilityLiveData = NotNullMutableLiveData(false)
    val isRefreshing = NotNullMutableLiveData(false)
    val isLoadingLiveData = NotNullMutableLiveData(false)
    val enabledLiveData = NotNullMutableLiveData(true)
    val selectedCount = NotNullMutableLiveData(0)
    val maxImageCount = NotNullMutableLiveData(View.GONE)
    val titleText = NotNullMutableLiveData("")

    /** 웹뷰 내용: 글씨 크기, 이미지, 첨부 파일 */
    val webEventSubject: PublishSubject<WebViewEvent> = PublishSubject.create()
    /**
     * Read from prefUser once at construction; from then on, onFontSizeChanged updates the
     * preference and this value together.
     */
    val count = NotNullMutableLiveData(prefUser.webviewFontSize)
    /**
     * imageLinks and imageFiles are parallel by index; updateFileList fills both from the same
     * filtered image list, so their positions match.
     */
    val imageLinks = arrayListOf<String>()
    val imageFiles = arrayListOf<String>()
    val fileListLiveData = MutableLiveData<List<File>>()
    /**
     * Kept in step with fileListLiveData by updateFileList: VISIBLE when the shown list has any
     * item, GONE otherwise.
     */
    val fileListVisibility = NotNullMutableLiveData(View.GONE)

    /**
     * An exception thrown by onWebEvent reaches the error lambda, which only logs it. The
     * subscription then ends, so later web events are not handled.
     */
    init {
        addDisposable(webEventSubject.subscribe({ onWebEvent(it) }, { MyLog.e(it.message) }))
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
    /**
     * On the JVM this extension becomes addDisposable(Disposable), the member's exact signature,
     * so it needs a different JVM name; addTo has no such clash.
     */
    @JvmName("addDisposableOf") fun Disposable.addDisposable() = addDisposable(this)
    fun Disposable.addTo() = addDisposable(this)

    /**
     * Disposing before calling super stops subscriptions from posting into the LiveData of a view
     * model that is being cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Without format arguments the plain lookup is used, so no formatting runs. With arguments,
     * getString(id, 3) fills the resource's first placeholder with 3.
     */
    fun getString(resId: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) appResources.getString(resId) else appResources.getString(resId, *formatArgs)
    fun getString2(resId: Int): String = getString(resId)
    fun Int.getString(): String = getString(this)
    fun getStringArray(resId: Int): Array<String> = appResources.getStringArray(resId)
    fun getStringArray2(resId: Int): Array<String> = getStringArray(resId)

    /** 서버 오류 메시지가 없으면 공통 오류 메시지 */
    fun orCommonError(msg: String?): String = if (msg.isNullOrEmpty()) getString(R.string.common_error) else msg
    /**
     * The extension would compile to orCommonError(String), clashing with the member above, so it
     * has its own JVM name. The property getter compiles to getOrCommonError and needs none.
     */
    @JvmName("orCommonErrorOf") fun String?.orCommonError(): String = orCommonError(this)
    val String?.orCommonError: String get() = orCommonError(this)
    fun getErrorMessage(msg: String?) = orCommonError(msg)
    fun getErrorMsg(msg: String?) = orCommonError(msg)

    /** 입력 이벤트 */
    fun emitClick(action: A & Any) = clickEvents.onNext(action)
    fun sendClickEvent(action: A & Any) = emitClick(action)
    fun sendBaseEvent(action: A & Any) = emitClick(action)
    fun sendEvent(action: A & Any) = emitClick(action)
    fun postClick(action: A & Any) = emitClick(action)
    fun emit(action: A & Any) = emitClick(action)
    fun baseEvents(): Observable<A> = clickEvents

    /** 키보드 표시 (BaseFragment 의 loadingEvents) */
    fun setLoading(visible: Boolean) { loadingEvents.value = Event(visible) }
    fun postLoading(visible: Boolean) = loadingEvents.postValue(Event(visible))
    fun setKeyboardVisible(visible: Boolean) = setLoading(visible)
    fun stopLoadingAction(visible: Boolean) = setLoading(visible)

    /** 로딩 창 표시 (BaseFragment 의 visibilityEvents) */
    fun setVisible(visible: Boolean) { visibilityEvents.value = Event(visible) }
    fun postVisible(visible: Boolean) = visibilityEvents.postValue(Event(visible))
    fun showProgress(visible: Boolean) = setVisible(visible)
    fun handleLoadingVisible(visible: Boolean) = setVisible(visible)
    fun onVisible(bt: Boolean) = setVisible(bt)

    /**
     * The properties isWebVisible and isEditing compile to isWebVisible()/setWebVisible(boolean)
     * and isEditing()/setEditing(boolean). These functions share those signatures, so each has its
     * own JvmName.
     */
    @JvmName("changeWebVisible") fun setWebVisible(visible: Boolean) { isWebVisible = visible }
    fun onWebVisibleChanged(bt: Boolean) = setWebVisible(bt)
    @JvmName("changeEditing") fun setEditing(editing: Boolean) { isEditing = editing }
    @JvmName("webVisible") fun isWebVisible(): Boolean = isWebVisible
    @JvmName("editing") fun isEditing(): Boolean = isEditing

    fun showToast(msg: String) { toastEvents.value = Event(msg) }
    fun handleToastVisible(msg: String) = showToast(msg)

    /** 확인 버튼만 있는 알림 창 */
    fun showTitledDialog(title: String, message: String): Observable<Boolean> =
        showConfirmDialog(title, message, "", getString(R.string.confirm))
    fun showMessageDialog(message: String) = showTitledDialog("", message)
    fun showTitledAlert(title: String, message: String) { showTitledDialog(title, message) }
    fun showAlertMessage(message: String) = showTitledAlert("", message)
    fun showAlert(message: String) = showAlertMessage(message)
    fun handleMessageVisible(message: String) = showAlertMessage(message)

    /** 취소 문구가 비어 있으면 확인 버튼만 보인다 */
    fun showConfirmDialog(title: String, message: String, btnNegative: String, btnPositive: String): Observable<Boolean> {
        val callback = PublishSubject.create<Boolean>()
        alertEvents.value = Event(AlertMsg(title, message, btnNegative, btnPositive, callback, -1))
        return callback
    }
    fun showConfirmAlert(title: String, message: String, btnNegative: String, btnPositive: String) {
        showConfirmDialog(title, message, btnNegative, btnPositive)
    }
    fun handleFragVisible(title: String, message: String, btnNegative: String, btnPositive: String) =
        showConfirmDialog(title, message, btnNegative, btnPositive)
    fun setRxAlertMsg(title: String, message: String, btnNegative: String, btnPositive: String) =
        showConfirmDialog(title, message, btnNegative, btnPositive)

    fun showSystemAlert(message: String): Observable<Boolean> {
        val callback = PublishSubject.create<Boolean>()
        systemAlertEvents.value = Event(SystemAlertMsg("", message, 0, "", getString(R.string.confirm), false, callback, -1))
        return callback
    }

    /** 목록 선택 창: 고른 위치를 돌려준다 */
    fun requestListView(title: String, list: List<AlertListViewItem>): Observable<Int> {
        val callback = PublishSubject.create<Int>()
        listViewEvents.value = Event(AlertListView(title, ArrayList(list), callback))
        return callback
    }
    fun setRxAlertSelector(title: String, list: List<AlertListViewItem>) = requestListView(title, list)
    fun showListDialog(title: String, list: List<AlertListViewItem>) = requestListView(title, list)

    fun requestInflate(layoutId: Int, eventViewId: Int): Observable<Boolean> {
        val callback = PublishSubject.create<Boolean>()
        inflateEvents.value = Event(AlertInflate(layoutId, eventViewId, callback))
        return callback
    }

    /** 거부된 권한 목록을 돌려준다 */
    fun checkPermissions(msg: String, permissions: Array<String>): Observable<List<String>> {
        val callback = PublishSubject.create<List<String>>()
        permissionEvents.value = Event(AlertPermission(msg, permissions, callback))
        return callback
    }
    fun requestPermissions(msg: String, permissions: Array<String>) = checkPermissions(msg, permissions)
    /**
     * Runtime permission prompts exist from API 23 (M); on earlier versions, permissions are
     * granted at install.
     */
    fun isMarshmallowOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun requestDatePicker(year: Int, month: Int, day: Int): Observable<String> {
        val callback = PublishSubject.create<String>()
        datePickerEvents.value = Event(AlertDatePicker(year, month, day, callback))
        return callback
    }

    fun requestTimePicker(title: String, hour: Int, min: Int): Observable<String> {
        val callback = PublishSubject.create<String>()
        timePickerEvents.value = Event(AlertTimePicker(title, hour, min, callback))
        return callback
    }
    fun setRxTimePicker(title: String, hour: Int, min: Int) = requestTimePicker(title, hour, min)

    fun requestCategoryChoice(
        isBoard: Boolean, isEditor: Boolean, groupIdx: Int, selectCategory: Long,
        boardItems: ArrayList<BoardItem>?, complaintItems: ArrayList<ComplaintGroup>?
    ): Observable<Category> {
        val callback = PublishSubject.create<Category>()
        categoryChoiceEvents.value = Event(RxCategoryChoice(isBoard, isEditor, groupIdx, selectCategory, boardItems, complaintItems, callback))
        return callback
    }

    /** 화면의 뷰를 PNG 로 받는다 */
    fun requestBitmap(viewId: Int): Observable<ByteArray> {
        val callback = PublishSubject.create<ByteArray>()
        bitmapEvents.value = Event(RxViewToBitmap(viewId, callback))
        return callback
    }

    /** 사진 촬영/선택 한 장 */
    fun requestFileChoice(): Observable<java.io.File> {
        val callback = PublishSubject.create<java.io.File>()
        fileChoiceEvents.value = Event(callback)
        return callback
    }

    /** 문서 선택: 고른 파일의 Uri 문자열 목록 */
    fun getRxOpenFilePicker(): Observable<ArrayList<String>> {
        val callback = PublishSubject.create<ArrayList<String>>()
        multiFileChoiceEvents.value = Event(callback)
        return callback
    }

    fun openGallery() { galleryEvents.value = Event(Unit) }

    /** 스토어의 앱 페이지 (업데이트) */
    fun requestRefresh() { refreshEvents.value = Event(Unit) }
    fun openUpdatePage() = requestRefresh()

    fun postKakaoLink(title: String, link: String, params: String) {
        kakaoLinkEvents.value = Event(KakaoLink(title, link, params))
    }

    /**
     * Uses the application context, so it works without an attached view. "link" is only the
     * clip's label; the copied content is text.
     */
    fun copyToClipboard(toastMsg: String, text: String) {
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
        showToast(toastMsg)
    }

    fun postPageChange(viewId: Int, vm: WebViewModel<*, *>) {
        pageChangeEvents.value = Event(Pair(viewId, vm))
    }

    fun goBack() { backEvents.value = Event(Unit) }

    /** 로그아웃: 저장된 사용자 정보를 지우고 로그인 화면으로 */
    fun logout2() {
        prefUser.logout()
        logoutEvents.value = Event(Unit)
    }

    /** Google Play 서비스 결과 코드와 그 인스턴스 */
    fun checkPlayServices(): Pair<Int, GoogleApiAvailability>? {
        val api = GoogleApiAvailability.getInstance()
        return Pair(api.isGooglePlayServicesAvailable(getApplication()), api)
    }

    /** 화면 이동 */
    fun navigateToBoard(board: Board) { navigationEvents.value = Event(WebEvent.BoardEvent(board)) }
    fun navigateToVote(voteIdx: Int) { navigationEvents.value = Event(WebEvent.VoteEvent(voteIdx)) }
    fun navigateToSurvey(surveyIdx: Int) { navigationEvents.value = Event(WebEvent.SurveyEvent(surveyIdx)) }
    fun navigateToIntent(intent: Intent) { navigationEvents.value = Event(WebEvent.IntentEvent(intent)) }

    /**
     * links and names pair by index, and pos picks the starting image: pos 1 with links [a, b]
     * opens at b. Both lists are copied.
     */
    fun showImageList(links: List<String>, names: List<String>, pos: Int) {
        navigationEvents.value = Event(WebEvent.ImageInfoEvent(ImageInfo(ArrayList(links), ArrayList(names), pos)))
    }
    fun showImage(url: String) = showImageList(listOf(url), listOf(""), 0)
    /**
     * Each URL comes from fileUrl, the same rule downloads use; a missing org_filename becomes an
     * empty name.
     */
    fun showImages(files: List<File>, pos: Int) = showImageList(files.map { fileUrl(it) }, files.map { it.org_filename ?: "" }, pos)
    fun showFiles(files: List<FileData>, pos: Int) = showImageList(files.map { it.downloadPath }, files.map { it.uploadName }, pos)

    /** 첨부 파일 내려받기 */
    fun emitFile(file: File) {
        downloadEvents.value = Event(RxDownload(Uri.parse(fileUrl(file)), file.org_filename ?: "", PublishSubject.create()))
    }

    /**
     * First match wins: a non-empty fileFullPathUrl, then a filepath already starting with http
     * (which also covers https), otherwise the base address plus filepath, "/" and
     * replaced_filename. For example, "/up/2" and "a.png" give the base followed by "/up/2/a.png".
     */
    private fun fileUrl(file: File): String = when {
        !file.fileFullPathUrl.isNullOrEmpty() -> file.fileFullPathUrl
        file.filepath?.startsWith("http") == true -> file.filepath
        else -> "https://app.example" + file.filepath + "/" + file.replaced_filename
    }

    /** 본문 이미지는 이미지 보기용 목록에, 첨부 파일은 파일 목록에 (withThumbnail 이면 이미지도 파일 목록에) */
    open fun updateFileList(content: String?, files: List<File>?, withThumbnail: Boolean) {
        val list = files.orEmpty()
        val images = list.filter { it.type == "image" && (content == null || content.contains(it.replaced_filename ?: "")) }
        // Cleared first so that a reload replaces the previous content's images instead of
        // appending to them.
        clearImageLists()
        addImageLinks(images.map { fileUrl(it) })
        addImageFiles(images.map { it.org_filename ?: "" })
        val shown = if (withThumbnail) list else list.filter { it.type == "file" }
        fileListLiveData.value = shown
        fileListVisibility.value = if (shown.isEmpty()) View.GONE else View.VISIBLE
    }

    fun clearImageLists() {
        imageLinks.clear()
        imageFiles.clear()
    }
    fun addImageLinks(links: List<String>) { imageLinks.addAll(links) }
    fun addImageFiles(names: List<String>) { imageFiles.addAll(names) }

    /** 웹뷰 글씨 크기 */
    fun getWebviewFontSize(): Int = prefUser.webviewFontSize
    /**
     * Steps by one and clamps to 10..30: a step up from 30 stays 30, and a step down from 10 stays
     * 10. The preference is written before count, so observers of count read the same size.
     */
    open fun onFontSizeChanged(isFontSizeUp: Boolean) {
        val size = (prefUser.webviewFontSize + if (isFontSizeUp) 1 else -1).coerceIn(10, 30)
        prefUser.webviewFontSize = size
        count.value = size
    }
    fun movePage(isNext: Boolean) = onFontSizeChanged(isNext)

    /** 웹뷰에서 온 이벤트 */
    private fun onWebEvent(event: WebViewEvent) {
        when (event) {
            is WebViewEvent.ShowToastMsg -> showToast(event.msg)
            is WebViewEvent.ShowImageExpandView -> showImageList(event.imgLinkList, event.fileNameList, event.pos)
            is WebViewEvent.ShowBoardDetailView -> navigateToBoard(Board().apply { idx = event.boardIdx })
            is WebViewEvent.ShowVoteView -> navigateToVote(event.voteIdx)
            is WebViewEvent.ShowSurveyView -> navigateToSurvey(event.surveyIdx)
            is WebViewEvent.ShowWebBrowserView -> navigateToIntent(Intent(Intent.ACTION_VIEW, event.uri))
            is WebViewEvent.ShowIntentView -> navigateToIntent(event.intent)
            is WebViewEvent.SetProgressBar -> setVisible(event.isVisible)
            is WebViewEvent.ShowLinkByWeb -> onUrlOpened(event.url)
            is WebViewEvent.AddImgLink -> addImageLinks(event.imgLink)
            is WebViewEvent.AddImgFileName -> addImageFiles(event.imgFile)
            is WebViewEvent.Empty -> Unit
        }
    }

    /** 하위 화면이 필요할 때 재정의하는 입력들 */
    open fun getExtraHeaders(): Map<String, String> = emptyMap()
    /**
     * Empty here, so a screen that does not override it ignores links the web view asks to open.
     */
    open fun onUrlOpened(url: String) {}
    open fun onUrlAction(url: String, pos: Int) {}
    open fun onFileAction(file: File, pos: Int) {}
    open fun onOptionSelected(viewId: Int) {}
    open fun onPageSelected(checkedId: Int) {}
    open fun onPageChange(position: Int) {}
    open fun onIndexAction(position: Int) {}
    open fun onWebResumed() {}
    open fun onWebClosed() {}
    open fun onLoadMore() {}
    /** 목록 끝에서 이 개수 안쪽이 보이면 다음 페이지를 요청한다 */
    open fun getMaxPages(): Int = 3
    open fun onStart() {}
    open fun onStop() {}
}
