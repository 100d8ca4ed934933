/*
 * Base view model for board screens that keeps the current board, category and view mode, and
 * turns them into labels, menus, icons and HTML. View mode 0 selects the apartment categories and
 * any other value selects the complaint categories; many labels also branch on the user_authority
 * of a board or comment. Picked images go through resizeImagePaths, then toWriteList or
 * toRemoteFileList, and buildContentHtml renders the resulting Write items. Uploads and attachment
 * deletes are sent through apiBoard, and each result is paired with the write list that started
 * it. Dialog methods return observables wrapped by observeOnMain, and saveBoardLocally runs an
 * update-or-insert through ioToMain.
 */
package com.dorsarix.vote.mv.service.office

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.decodeUtf8
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.FileUtil
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.db.dao.BoardDao
import com.dorsarix.vote.mv.data.db.entity.EBoard
import com.dorsarix.vote.mv.data.local.common.Category
import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiBoard
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqDeleteAttachFiles
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardUpload
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.Callable

/**
 * apiRepo is read only by the init block and the apiBoard initializer, and appDatabase only by
 * saveBoardLocally.
 */
open class OfficeService<I, O>(app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository, private val appDatabase: AppDatabase) : WebViewModel<I, O>(app, prefRepo) {

    companion object {

        // 1 when the given category is the complaint category, otherwise 0
        fun viewModeByCategoryIdx(preferUser: PreferUser, categoryIdx: Long?): Int {
            // The -1 fallback for a missing meta matches no non-negative index, so an ordinary
            // category gives 0 in that case; a null categoryIdx always gives 0.
            val complaintCategoryIdx = getComplaintCategoryIdx(preferUser)
            return if (categoryIdx == null || categoryIdx != complaintCategoryIdx) 0 else 1
        }

        fun getComplaintCategoryIdx(preferUser: PreferUser): Long {
            val meta = preferUser.loungeCategory.meta
            // Reads the idx of the first complaint_category_idx entry and returns -1 when the
            // lounge category has no meta.
            return if (meta != null) meta.complaint_category_idx[0].idx else -1L
        }

    }

    sealed class OfficeKind {

        object DefaultOfficeKind : OfficeKind()

    }

    var startTime = 0L

    /**
     * ApiInfo and ApiAccount are constructed on apiRepo but not kept; apiBoard is the only API
     * helper stored as a field.
     */
    init {
        ApiInfo(apiRepo)
        ApiAccount(apiRepo)
    }

    /**
     * The setter is private, so callers can read apiBoard but cannot replace it; uploadBoardFiles
     * and deleteAttachFiles2 send their requests through it.
     */
    var apiBoard = ApiBoard(apiRepo)
        private set

    /**
     * defaultCategoryIdx is the category used in view mode 0; categoryIdx is read by
     * getCurrentCategoryName and loadCategory in the other modes.
     */
    var defaultCategoryIdx = 0L
    var categoryIdx = 0L

    var sortType = 0
    var isEditable = false

    /**
     * 0 is the mode that isViewModeAll reports and that attachFilterLabel maps to "all". Any other
     * value switches to the complaint categories and to the name(phone) and dong/ho writer labels.
     */
    var viewMode = 0

    /**
     * Read by the complaint status helpers; when it is null they fall back to the registered
     * status and the accept icon.
     */
    var board: Board? = null

    var authorityLevel = 0
        private set

    var isLoaded = false
    var isEnabled = false

    /**
     * confirmCancelWrite uses the cancel-write title for 1001 and 1003 and the cancel-update title
     * for any other value.
     */
    var requestCode = 1001

    /**
     * The val fixes only the reference. The contents change through addUploadFile, addAttachFile
     * and removeAttachFile.
     */
    val uploadFiles = arrayListOf<File>()
    val attachFiles = arrayListOf<File>()

    fun getViewModeValue() : Int = viewMode

    fun getOfficeName2(): String = prefUser.officeName

    fun isViewModeAll() : Boolean {
        return viewMode == 0
    }

    /**
     * Outside mode 0 this returns the complaint category from preferences, not the categoryIdx
     * field.
     */
    fun getCurrentCategoryIdx(): Long {

        return if ( viewMode == 0 )
            defaultCategoryIdx
        else
            getComplaintCategoryIdx(prefUser)
    }

    fun getCurrentCategoryName() : String {
        return if ( viewMode == 0 )
            findCategoryName(viewMode, defaultCategoryIdx)
        else
            findCategoryName(viewMode, categoryIdx)
    }

    /**
     * Linear search over the nested groups, returning the first match, so a duplicate idx resolves
     * to the earliest group. Null item lists or no match give "". Example: viewMode 1 with idx 7
     * scans complTypeList in each complaint group until an item has idx 7.
     */
    fun findCategoryName(viewMode: Int, categoryIdx: Long): String {

        if ( viewMode == 0 ) {
            prefUser.aptCategory.items?.forEach {
                for ( item in it.categoryList ) {
                    if ( item.idx == categoryIdx ) {
                        return item.name
                    }
                }
            }
        } else {
            prefUser.complaintCategory.items?.forEach {
                for ( item in it.complTypeList ) {
                    if (item.idx == categoryIdx) {
                        return item.name
                    }
                }
            }
        }

        return ""
    }

    /**
     * Each inner Observable.just emits at once, so flatMap keeps the input order. toList then
     * emits the whole list once, and empty input gives an empty list.
     */
    fun toWriteList(fileList: List<java.io.File>): Observable<List<Write>> {
        MyLog.e()
        return Observable.fromIterable(fileList)
                .flatMap(LocalWriteMapper)
                .toList()
                .toObservable()
    }

    fun resizeImagePaths(pathList: List<String>): Observable<List<java.io.File>> {
        MyLog.e()
        // The picked gallery paths become files in the order they were picked; an image over 1920
        // is scaled down to 1920 on that side (width first, as the image binding does) into a copy
        // of the same name in the cache, and an image within the bound is sent as it is.
        return Observable.fromIterable(pathList)
                .map { path ->
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    // This decode reads only outWidth and outHeight without loading pixels. If the
                    // file cannot be decoded both stay -1, so the else branch returns the original
                    // path.
                    BitmapFactory.decodeFile(path, bounds)
                    val (w, h) = bounds.outWidth to bounds.outHeight
                    val size = when {
                        // Example: a 4000x3000 image gets width 1920 and its height from
                        // getResizeHeightByWidth. A 1000x2500 image skips this branch and is
                        // bounded by height instead.
                        w > 1920 -> 1920 to CommonFunction.getResizeHeightByWidth(w, h, 1920)
                        h > 1920 -> CommonFunction.getResizeWidthByHeight(w, h, 1920) to 1920
                        else -> return@map java.io.File(path)
                    }
                    // The extra folder named by path.hashCode() keeps copies of same-named files
                    // from different paths apart in most cases. Resizing the same path again
                    // overwrites its earlier copy.
                    val resized = java.io.File(java.io.File(java.io.File(app.cacheDir, "resized"), path.hashCode().toString()).apply { mkdirs() }, java.io.File(path).name)
                    val bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), size.first, size.second, true)
                    // Only a .png suffix, in any letter case, stays PNG; every other file is
                    // re-encoded as JPEG.
                    val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    FileUtil.writeBitmapToFile(bitmap, format, 100, resized.path)
                    resized
                }
                .toList()
                .toObservable()
    }

    /**
     * Text items become HTML-escaped paragraphs, and image items become img tags between line
     * breaks, using replaced_filename with a fixed host prefix removed. Items that have a file but
     * an empty replaced_filename add nothing. Example: a text item "a<b" followed by an image
     * gives <p>a&lt;b</p><br><img src='…'></img><br>.
     */
    fun buildContentHtml(writeList: List<Write>) : String {

        var html = ""

        for ( write in writeList ) {
            if ( write.file == null ) {
                html += "<p>" + TextUtils.htmlEncode(write.content ?: "") + "</p>"
            } else if ( write.file?.replaced_filename?.isNotEmpty() == true ) {
                try {
                    // An exception here drops only this image, and the HTML built so far is kept.
                    html += "<br><img src='" + TextUtils.htmlEncode(( write.file?.replaced_filename ?: "" ).replace("https://board-service.example", "")) + "'></img><br>"
                } catch ( e: Exception ) {
                    MyLog.e(e.message)
                }
            }
        }

        return html
    }

    /**
     * Builds the same File as RemoteFileMapper, using the local path and name and the "image"
     * type, then wraps it in a Write with the file name.
     */
    object LocalWriteMapper: Function<java.io.File, Observable<Write>> {

        @Throws(Exception::class)
        override fun apply(file: java.io.File): Observable<Write> {
            return Observable.just(Write(File(-1L, "", "", file.path, file.name, "", "", null, "image", -1, "", 1), file.name, 1))
        }
    }

    object RemoteFileMapper: io.reactivex.functions.Function<java.io.File, Observable<File>> {

        @Throws(Exception::class)
        override fun apply(file: java.io.File): Observable<File> {
            return Observable.just(File(-1L, "", "", file.path, file.name, "", "", null, "image", -1, "", 1))
        }
    }

    /**
     * Same pipeline as toWriteList, but it emits bare File entries, one per input file, in input
     * order.
     */
    fun toRemoteFileList(fileList: List<java.io.File>): Observable<List<File>> {
        MyLog.e()
        return Observable.fromIterable(fileList)
                .flatMap(RemoteFileMapper)
                .toList()
                .toObservable()
    }

    /**
     * Returns a (writer, location) pair. Authorities 3 and 10 give the office name with
     * aptname(name), and 20 gives the nickname with the app label. Any other authority depends on
     * view mode: mode 0 gives the nickname with the apartment and dong, and other modes give
     * name(phone) with the apartment, dong and ho.
     */
    fun buildBoardWriterPair(board: Board) : Pair<String, String> {

        return when (board.user_authority) {
            3 -> Pair(getOfficeName2(), board.aptname + "(" + ( board.name ?: "" ) + ")")
            10 -> Pair(getOfficeName2(), board.aptname + "(" + ( board.name ?: "" ) + ")")
            20 -> Pair(board.realNickName ?: "", getString2(R.string.dorsarix))
            else -> {
                when (getViewModeValue()) {
                    0 -> Pair(board.realNickName ?: "", String.format(board.aptname + "(%s동)", board.dong))
                    else -> Pair(( board.name ?: "" ) + "(" + ( board.userPhone ?: "" ) + ")", String.format(board.aptname + "(%s동 %s호)", board.dong, board.ho))
                }
            }
        }
    }

    /**
     * Authorities 2, 5 and any unlisted value share the mode-dependent labels: in mode 0, the
     * nickname with the apartment and dong; otherwise, name(phone) with the apartment, dong and
     * ho. Authorities 3 and 10 join the nickname and name with a hyphen and show the apartment
     * name, and 20 shows the app label.
     */
    fun buildCommentWriterPair(comment: Comment) : Pair<String, String> {

        return when (comment.user_authority) {
            2 -> {
                when (getViewModeValue()) {
                    0 -> Pair(comment.realNickName ?: "", String.format(getString2(R.string.cm_apt_dong), comment.aptname ?: "", comment.user_dong ?: ""))
                    else -> Pair(String.format("%s(%s)", comment.name, comment.user_phone), String.format(getString2(R.string.cm_apt_dong_ho), comment.aptname ?: "", comment.user_dong ?: "", comment.user_ho ?: ""))
                }
            }
            3 -> Pair(String.format("%s-%s", comment.realNickName ?: "", comment.name ?: ""), comment.aptname ?: "")
            5 -> {
                when (getViewModeValue()) {
                    0 -> Pair(comment.realNickName ?: "", String.format(getString2(R.string.cm_apt_dong), comment.aptname ?: "", comment.user_dong ?: ""))
                    else -> Pair(String.format("%s(%s)", comment.name, comment.user_phone), String.format(getString2(R.string.cm_apt_dong_ho), comment.aptname ?: "", comment.user_dong ?: "", comment.user_ho ?: ""))
                }
            }
            10 -> Pair(String.format("%s-%s", comment.realNickName ?: "", comment.name ?: ""), comment.aptname ?: "")
            20 -> Pair(comment.realNickName ?: "", getString2(R.string.dorsarix))
            else -> {
                when (getViewModeValue()) {
                    0 -> Pair(comment.realNickName ?: "", String.format(getString2(R.string.cm_apt_dong), comment.aptname ?: "", comment.user_dong ?: ""))
                    else -> Pair(( comment.name ?: "" ) + "(" + ( comment.user_phone ?: "" ) + ")", String.format(getString2(R.string.cm_apt_dong_ho), comment.aptname ?: "", comment.user_dong ?: "", comment.user_ho ?: ""))
                }
            }
        }
    }

    /**
     * Open no-op hook that subclasses override to react to a chosen board.
     */
    open fun onBoardSelected(item: Board) {

    }

    /**
     * A blinded board shows an alert and stops at the filter. Otherwise a share_menu list dialog
     * opens and the chosen index is paired with the board. Index 0 posts a link with parameters
     * and index 1 copies the link; other indexes do nothing. Both actions also need the apartment
     * info in preferences. The subscription is registered through addDisposable.
     */
    fun shareBoard(board: Board) {

        addDisposable(observeOnMain(Observable.just(board)
                .filter {
                    MyLog.e("board = $it")
                    return@filter if ( it.blinded ) {
                        showAlertMessage(getString2(R.string.block_share_board))
                        false
                    } else {
                        true
                    }
                }
                .switchMap {
                    // The just source completes after one item, so zip emits at most one (board,
                    // index) pair.
                    Observable.zip(Observable.just(it), requestListView(getString2(R.string.do_share), getStringArray2(R.array.share_menu).map { AlertListViewItem(it, false) }),
                            object: BiFunction<Board, Int, Pair<Board, Int>>{
                                override fun apply(write: Board, index: Int): Pair<Board, Int> {
                                    return Pair(write, index)
                                }
                            })

                }
        ).subscribe { pair ->
            MyLog.e("OnClickShareArticle.index = $pair")
            val (board, index) = pair
            when (index) {
                0 -> {
                    val idx = board.idx
                    val mainType = 14
                    val categoryIdx = board.category_idx
                    // Complaint-category boards get type 2 and all others get 14. Example: a board
                    // whose category_idx equals the complaint idx produces type=2 in params.
                    val path = if (categoryIdx == getComplaintCategoryIdx(prefUser)) 2 else mainType
                    prefUser.aptItem?.aptInfo?.let {
                        val link = "https://board-service.example/" + it.eng_name + "/resident/boards/content?idx=" + board.idx
                        val params = "idx=$idx&type=$path&categoryIdx=$categoryIdx"
                        postKakaoLink(board.title ?: "", link, params)
                    }
                }
                1 -> {
                    prefUser.aptItem?.aptInfo?.let {
                        copyToClipboard(getString2(R.string.toast_board_clipboard), "https://board-service.example/" + it.eng_name + "/resident/boards/content?idx=" + board.idx)
                    }
                }
            }
        })
    }

    /**
     * The user's own comments get my_comment_option_menu before authority is checked. Authorities
     * 2 and 5 get the full menu and 3 and 10 get the reply-only menu. Other authorities get the
     * full menu only outside view mode 0.
     */
    fun commentMenuResId(comment: Comment): Int {

        if (isMyComment(comment.user_idx)) {
            return R.array.my_comment_option_menu
        }

        return when (comment.user_authority) {
            2 -> R.array.other_comment_option_menu
            3 -> R.array.other_comment_option_menu_only_rereply
            5 -> R.array.other_comment_option_menu
            10 -> R.array.other_comment_option_menu_only_rereply
            else -> {
                return if (getViewModeValue() != 0) {
                    R.array.other_comment_option_menu
                } else {
                    R.array.other_comment_option_menu_only_rereply
                }
            }
        }
    }

    /**
     * Status 0 and a null board both give the accept icon, 1 gives the common selector, and any
     * other value gives the done icon.
     */
    fun complaintStatusIconRes(): Int {
        return board?.let {
            when (it.complaint_status) {
                0 -> R.drawable.btn_compstatus_accept
                1 -> R.drawable.btn_for_common_actions_selector
                else -> R.drawable.btn_compstatus_done
            }
        } ?: run {
            R.drawable.btn_compstatus_accept
        }
    }

    /**
     * Matches on the status text rather than the number, so it follows complaintStatusText. Any
     * status other than 0 or 1 gets the completed suffix, while 0, 1 or a null board gets the
     * other suffix. An empty handler name leaves a leading space.
     */
    fun complaintHandlerText(): String {
        val handler: String = board?.complaint_handle_empl_name ?: ""
        val status = complaintStatusText()

        return if (status == getString2(R.string.complain_status_complete)) {
            handler + " " + status + "함"
        } else {
            handler + " " + status + "중"
        }
    }

    fun complaintStatusText(): String {
        return board?.let {
            when (it.complaint_status) {
                0 -> getString2(R.string.complain_status_registered)
                1 -> getString2(R.string.complain_status_processing)
                else -> getString2(R.string.complain_status_complete)
            }
        } ?: run {
            getString2(R.string.complain_status_registered)
        }
    }

    /**
     * Can return null for authorities 2, 3, 5 and 10 when the matching board field is null;
     * unlisted authorities get the tenant string.
     */
    fun boardAuthorityTitle(board: Board) : String? {
        return when (board.user_authority) {
            2 -> board.resident_leader_title
            3 -> board.realNickName
            5 -> board.election_officer_title
            10 -> board.realNickName
            20 -> getString2(R.string.dorsarix)
            else -> getString2(R.string.tenant)
        }
    }

    /**
     * Unlike boardAuthorityTitle, a null title becomes "", and authorities 3 and 10 show the
     * office name rather than a nickname.
     */
    fun commentAuthorityTitle(comment: Comment): String {
        return when (comment.user_authority) {
            2 -> comment.resident_leader_title ?: ""
            3 -> getOfficeName2()
            5 -> comment.election_officer_title ?: ""
            10 -> getOfficeName2()
            20 -> getString2(R.string.dorsarix)
            else -> getString2(R.string.tenant)
        }
    }

    /**
     * Counts comments whose status is not -1; a null comment list counts as 0.
     */
    fun countActiveComments(board: Board): Int {

        return board.comment?.filter { it.status != -1 }?.size ?: run {
            0
        }
    }

    /**
     * Emits the index chosen from the attach_images list dialog.
     */
    fun pickAttachImage(): Observable<Int> {
        return observeOnMain(Observable.just(true)
                .switchMap {
                    requestListView(title = getString2(R.string.attach_image),
                            list = getStringArray2(R.array.attach_images).map { AlertListViewItem(it, false) })
                })
    }

    /**
     * Requests external storage read and camera in one checkPermissions call and emits the list of
     * strings it returns.
     */
    fun requestStoragePermission(): Observable<List<String>> {

        val permissions: Array<String> = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA)

        return observeOnMain(checkPermissions(getString2(R.string.permission_request_all_msg), permissions))
    }

    /**
     * Both branches share the message and the yes/no buttons; only the title depends on
     * requestCode.
     */
    fun confirmCancelWrite(): Observable<Boolean> {

        return observeOnMain(Observable.just(true).switchMap {
            when ( requestCode ) {
                1001, 1003 -> {
                    showConfirmDialog(
                            title = getString2(R.string.cancel_write_title),
                            message = getString2(R.string.cancel_write_message),
                            btnNegative = getString2(R.string.no),
                            btnPositive = getString2(R.string.yes)
                    )
                }
                else -> {
                    showConfirmDialog(
                            title = getString2(R.string.cancel_update_title),
                            message = getString2(R.string.cancel_write_message),
                            btnNegative = getString2(R.string.no),
                            btnPositive = getString2(R.string.yes))
                }
            }
        })
    }

    /**
     * The first flag tells requestCategoryChoice whether mode 0 is active. The preselected index
     * is defaultCategoryIdx in mode 0 and categoryIdx otherwise, and both category lists come from
     * preferences.
     */
    fun loadCategory(isAddItem: Boolean): Observable<Category> {

        return observeOnMain(Observable.just(true)
                .switchMap {
                    MyLog.e()
                    requestCategoryChoice(viewMode == 0, isAddItem, -1, if ( viewMode == 0 ) defaultCategoryIdx else categoryIdx,
                            prefUser.aptCategory.items, prefUser.complaintCategory.items)

                })
    }

    /**
     * AttachIdsJoiner turns attachList into an idx string before the request, and
     * postVisible(true) is called before it is sent. WriteResultZipper returns the unchanged write
     * list with the response's success flag.
     */
    open fun deleteAttachFiles2(writeList: List<Write>, attachList: List<File>): Observable<Pair<List<Write>, Boolean>> {
        return observeOnMain(Observable.just(Pair(writeList, attachList))
                .map(AttachIdsJoiner)
                .switchMap {
                    MyLog.e("pairInfo = $it")
                    postVisible(true)
                    Observable.zip(Observable.just(it.first), apiBoard.deleteAttachFiles(ReqDeleteAttachFiles(it.second)),
                            WriteResultZipper)
                })
    }

    fun pickCategoryMenu(): Observable<Int> {

        return observeOnMain(Observable.just(true)
                .switchMap {
                    MyLog.e()
                    requestListView(getString2(R.string.category_menu),
                            getStringArray2(R.array.category_menu).map { AlertListViewItem(it, false) })
                })
    }

    /**
     * Items are listed in attachFileList order, so the emitted index can be passed straight to
     * removeAttachFile when that list is attachFiles.
     */
    fun pickAttachFileToRemove(attachFileList: ArrayList<File>): Observable<Int> {

        return observeOnMain(Observable.just(attachFileList).switchMap {
            MyLog.e()
            requestListView(
                    title = getString2(R.string.msg_please_choice_attach_file_for_remove),
                    list = it.map { AlertListViewItem(it.org_filename ?: decodeUtf8(""), false) })
        })
    }

    /**
     * Packs boardIdx with both lists so switchMap can read them as it.first and it.second.
     * postVisible(true) is called before the upload, and UploadResultZipper returns the full
     * response with the original write list.
     */
    open fun uploadBoardFiles(boardIdx: Long, writeList: List<Write>, attachList: List<File>): Observable<Pair<List<Write>, ResBoardUpload>> {

        return observeOnMain(Observable.just(Pair(boardIdx, Pair(writeList, attachList)))
                .switchMap {

                    postVisible(true)

                    Observable.zip(Observable.just(it.second.first),
                            apiBoard.uploadBoardFile(it.first, it.second.first, it.second.second),
                            UploadResultZipper)
                })
    }

    /**
     * Shallow copy: the new list holds the same File objects, so adding or removing entries leaves
     * the source alone, but changes to an item show in both.
     */
    fun copyFileList(fileList: List<File>) : ArrayList<File> {
        MyLog.e("remakeFileList = $fileList")
        return arrayListOf<File>().also { it.addAll(fileList) }
    }

    /**
     * Each idx is followed by a semicolon, the last one included. Example: files with idx 5 and 9
     * give "5;9;".
     */
    object AttachIdsJoiner: Function<Pair<List<Write>, List<File>>, Pair<List<Write>, String>> {

        @Throws(Exception::class)
        override fun apply(pairs: Pair<List<Write>, List<File>>): Pair<List<Write>, String> {
            var result = ""
            pairs.second.forEach { result += (it.idx.toString() + ";") }
            return Pair(pairs.first, result)
        }

    }

    /**
     * Returns "all" only in view mode 0 and "none" in every other mode.
     */
    fun attachFilterLabel(): String {
        return if (viewMode != 0 ) "none" else "all"
    }

    /**
     * True at the first Write whose file has both a non-empty org_filename and a non-empty
     * filepath. Null files and an empty list give false.
     */
    fun hasValidWriteFile(writeList: List<Write>): Boolean {

        writeList.forEach {
            if ( it.file?.org_filename?.isNotEmpty() == true && it.file?.filepath?.isNotEmpty() == true) {
                return true
            }
        }

        return false
    }

    /**
     * True as soon as any attachment has status 1; an empty list gives false.
     */
    fun hasPendingFile(attachList: List<File>) : Boolean {

        attachList.forEach {
            if (it.status == 1 ) {
                return true
            }
        }

        return false
    }

    object WriteResultZipper: BiFunction<List<Write>, ResBase, Pair<List<Write>, Boolean>> {

        @Throws(Exception::class)
        override fun apply(writeList: List<Write>, res: ResBase): Pair<List<Write>, Boolean> {
            return Pair(writeList, res.success)
        }

    }

    object UploadResultZipper: BiFunction<List<Write>, ResBoardUpload, Pair<List<Write>, ResBoardUpload>> {

        @Throws(Exception::class)
        override fun apply(writeList: List<Write>, res: ResBoardUpload): Pair<List<Write>, ResBoardUpload> {
            return Pair(writeList, res)
        }

    }

    /**
     * A Write counts only when its status is 1 and it carries a file, so text items with status 1
     * are ignored. Attachments count on status 1 alone.
     */
    fun hasPendingUpload(writeList: List<Write>, attachList: List<File>): Boolean {

        writeList.forEach {
            if ( it.status == 1 && it.file != null) {
                return true
            }
        }

        attachList.forEach {
            if (it.status == 1 ) {
                return true
            }
        }

        return false
    }

    fun isMyComment(userIdx: Long): Boolean {
        // A comment counts as the user's own when its user_idx equals the user's apt user idx.
        return userIdx == prefUser.aptUserIdx
    }

    open fun addAttachFile(file: File) {
        MyLog.e()
        attachFiles.add(file)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside attachFiles; otherwise it returns
     * the removed file.
     */
    open fun removeAttachFile(position: Int) : File {
        MyLog.e()
        return attachFiles.removeAt(position)
    }

    open fun addUploadFile(file: File) {
        MyLog.e()
        uploadFiles.add(file)
    }

    /**
     * Wraps the DAO work as a Callable so saveBoardLocally can hand it to Observable.fromCallable.
     * call forwards the constructor values to saveBoard.
     */
    class BoardSaveTask(private val dao: BoardDao, officeService: OfficeService<*, *>, private val key1: Int, private val key2: Int, private val value1: Int, private val value2: Int) : Callable<Unit> {

        private fun saveBoard(dao: BoardDao, key1: Int, key2: Int, value1: Int, value2: Int) {

            // Update-or-insert keyed on (key1, key2): an existing row gets its values overwritten,
            // otherwise a new row is inserted with id 0.
            val eBoardList = dao.findAll(key1, key2)
            MyLog.e("eBoardList = $eBoardList")

            if (eBoardList.isNotEmpty()) {
                MyLog.e("eBoardList update")
                dao.update(key1, key2, value1, value2)

            } else {
                MyLog.e("eBoardList insert")
                dao.insert(EBoard(0, key1, key2, value1, value2))
            }
        }

        override fun call() {
            saveBoard(dao, key1, key2, value1, value2)
        }
    }

    fun saveBoardLocally(key1: Int, key2: Int, value1: Int, value2: Int) {

        // fromCallable delays the DAO work until subscription. Errors are only logged, and the
        // completion callback does nothing.
        addDisposable(ioToMain(Observable.fromCallable(BoardSaveTask(appDatabase.getBoardDao(), this, key1, key2, value1, value2)))
                .subscribe({
                    MyLog.e("saveBoardDataByDB() Complete")
                }, { error ->
                    MyLog.e(error.message)
                }, {}))
    }

    /**
     * Only assigns viewMode; it does not reload categories or refresh any labels.
     */
    fun resetViewMode(value: Int) {
        this.viewMode = value
    }
}
