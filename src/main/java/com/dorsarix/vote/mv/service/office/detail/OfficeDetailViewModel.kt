/*
 * Backs a board detail screen: UI callbacks become BoardDetailAction values on clickEvents, and
 * the dispatcher in init turns each one into LiveData updates, BoardDetailEffect events on
 * resultLiveData, or a value pushed into one of five PublishSubjects. Each subject starts its own
 * request pipeline, also built in init, which keeps only the latest request through switchMap,
 * asks for a dialog confirmation before deletes and important changes, and uses retry so an error
 * does not end it. Loading a board sets the shared board field and then pushes its idx and the
 * current order to commentsSubject, so every detail reload also rebuilds the comment tree.
 * GetBoardDetail has to come first: it saves the arguments, installs a placeholder board and sets
 * viewMode, which later actions and the detail handler read.
 */
package com.dorsarix.vote.mv.service.office.detail

import android.app.Application
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.CommentWriteFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComplainStatus
import com.dorsarix.vote.mv.service.office.OfficeService

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * state is written only by saveArgs; the other four dependencies go straight to OfficeService,
 * which also provides clickEvents, resultLiveData, board, viewMode, apiBoard and prefUser used
 * throughout this class.
 */
class OfficeDetailViewModel(private val state: SavedStateHandle,
                            app: Application,
                            prefRepo: PreferenceRepository,
                            apiRepo: ApiRepository,
                            adb: AppDatabase)
    : OfficeService<OfficeDetailViewModel.BoardDetailAction, OfficeDetailViewModel.BoardDetailEffect>(app, prefRepo, apiRepo, adb) {

    /**
     * Starts from the stored preference and is changed only after a comments request succeeds,
     * when it is also written back to prefUser.commentOrder; OnClickOrderType compares against it
     * to skip reloading an order already shown.
     */
    var mOrderType = prefUser.commentOrder // 댓글 표시 순서
    /**
     * Set to true on every OnScrollTop and never reset here, so each tap assigns true again for
     * the view to react to.
     */
    val scrollTopLiveData = MutableLiveData<Boolean>()
    /**
     * Becomes false in onStart and true in onStop, through OnFabVisibility actions.
     */
    val fabVisibility = MutableLiveData<Boolean>()
    /**
     * The status icon, status text and handler text keep these defaults until a board loads with
     * viewMode other than 0, when the complaint helpers replace them.
     */
    val statusIconRes = NotNullMutableLiveData<Int>(R.drawable.btn_compstatus_accept)
    val statusText = NotNullMutableLiveData<String>(getString2(R.string.complain_status_registered))
    val handlerText = NotNullMutableLiveData<String>(getString2(R.string.complain_status_registered))
    /**
     * Read once when OnClickComplainComplete is handled and sent as the handling comment; cleared
     * to "" after that request whether it succeeds or fails.
     */
    val handlerInput = NotNullMutableLiveData<String>("")
    /**
     * Formatted once at construction with the office name, so it does not follow later changes to
     * that name.
     */
    val completeInfo = NotNullMutableLiveData<String>(getString2(R.string.complain_complete_info).format(getOfficeName2()))
    /**
     * The handler, comment and complete sections switch together after each board load: VISIBLE
     * when viewMode is not 0, GONE when it is 0.
     */
    val handlerVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val commentVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val completeVisibility = NotNullMutableLiveData<Int>(View.GONE)
    /**
     * Starts GONE and is set GONE again when GetBoardDetail arrives with viewMode 1.
     */
    val statusVisibility = NotNullMutableLiveData<Int>(View.GONE)
    /** The bottom button bar is shown on every board; the buttons in it follow the board type. */
    val buttonBarVisibility = NotNullMutableLiveData<Int>(View.VISIBLE)
    /**
     * Each subject is the entry point of one request pipeline wired in init; pushing a value
     * starts that request, and the switchMap downstream drops a request still running when a newer
     * value arrives.
     */
    private val deleteBoardSubject = PublishSubject.create<Board>()
    private val boardDetailSubject = PublishSubject.create<Long>()
    /**
     * Carries the board idx first and the order type ("asc" or "desc") second.
     */
    private val commentsSubject = PublishSubject.create<Pair<Long, String>>()
    /**
     * Carries the board idx and that board's current top flag, which decides both the dialog text
     * and the value sent.
     */
    private val importantSubject = PublishSubject.create<Pair<Long, Boolean>>()
    private val commentDeleteSubject = PublishSubject.create<Long>()

    /**
     * Inputs to the dispatcher in init; the public click methods below wrap them, some through
     * emitClick and some straight through clickEvents.onNext, and the dispatcher may push
     * follow-up actions onto the same stream.
     */
    sealed class BoardDetailAction {
        data class GetBoardDetail(val args: BoardDetailFragArgs) : BoardDetailAction()
        data class OnClickImage(val url: String, val pos: Int) : BoardDetailAction()
        data class OnClickFile(val file: File, val pos: Int) : BoardDetailAction()
        data class OpenFontSizeChangePopup(val viewId: Int) : BoardDetailAction()
        object OnClickModifyItem : BoardDetailAction()
        object OnClickDeleteItem : BoardDetailAction()
        object OnRefresh : BoardDetailAction()
        object OnClickShareArticle : BoardDetailAction()
        data class OnClickOrderType(val orderType: String) : BoardDetailAction()
        data class OnChangeFontSize(val isFontSizeUp: Boolean) : BoardDetailAction()
        data class OnFabVisibility(val isVisible: Boolean) : BoardDetailAction()
        object OnScrollTop : BoardDetailAction()
        object OnBoardToTop : BoardDetailAction()
        data class OnClickCommentDetail(val comment: Comment) : BoardDetailAction()
        object OnClickCommentWrite : BoardDetailAction()
        data class OnClickCommentModify(val comment: Comment) : BoardDetailAction()
        data class OnClickCommentReReply(val comment: Comment) : BoardDetailAction()
        data class OnClickCommentImage(val comment: Comment) : BoardDetailAction()
        data class OnClickCommentDelete(val comment: Comment) : BoardDetailAction()
        object OnClickComplainStatus : BoardDetailAction()
        object OnClickComplainComplete : BoardDetailAction()
    }

    /**
     * One-shot outputs for the view, always delivered wrapped in Event through resultLiveData.
     */
    sealed class BoardDetailEffect {
        data class OnClickModifyItem(val boardInfo: Board, val boardType: Int) : BoardDetailEffect()
        data class OnCreateOptionsMenu(val isMyBoard: Boolean) : BoardDetailEffect()
        data class NotifyBoardDetail(val boardInfo: Board) : BoardDetailEffect()
        object FontSizeChanged : BoardDetailEffect()
        object Finish : BoardDetailEffect()
        data class OnCommentRights(val commentRights: Boolean) : BoardDetailEffect()
        data class OnBoardToTop(val board: Board, val authority: Int, val boardType: Int) : BoardDetailEffect()
        data class OnCommentAction(val args: CommentWriteFragArgs) : BoardDetailEffect()
        object ComplainStatusMenu : BoardDetailEffect()
        data class OnClickComplainHistory(val args: Board) : BoardDetailEffect()
        data class OnLinkClicked(val link: String) : BoardDetailEffect()
    }

    /**
     * Logs and returns the current comment order without changing it.
     */
    fun logCommentOrder(): String {
        MyLog.e("mOrderType = $mOrderType")
        return mOrderType
    }

    /**
     * Exposes the inherited view mode value to the view; the detail handler sends the same value
     * inside OnBoardToTop and OnClickModifyItem.
     */
    fun viewModeForDetail(): Int {
        return getViewModeValue()
    }

    fun onClickBoardOnTop() {
        MyLog.e("onClickBoardOnTop")
        emitClick(BoardDetailAction.OnBoardToTop)
    }

    fun onClickBtnFab() {
        MyLog.e("onClickBtnFab")
        emitClick(BoardDetailAction.OnScrollTop)
    }

    fun onClickBack() {
        MyLog.e()
    }

    fun onClickCommentDetail(comment: Comment) {
        MyLog.e("onClickCommentDetail")
        emitClick(BoardDetailAction.OnClickCommentDetail(comment))
    }

    fun onClickCommentImage(comment: Comment) {
        MyLog.e("onClickCommentImage $comment")
        clickEvents.onNext(BoardDetailAction.OnClickCommentImage(comment))
    }

    fun onClickCommentReReply(comment: Comment) {
        MyLog.e("onClickCommentReReply = $comment")
        clickEvents.onNext(BoardDetailAction.OnClickCommentReReply(comment))
    }

    fun onClickCommentWrite() {
        MyLog.e("onClickCommentWrite")
        emitClick(BoardDetailAction.OnClickCommentWrite)
    }

    fun onClickComplainComplete() {
        emitClick(BoardDetailAction.OnClickComplainComplete)
    }

    fun onClickComplainStatus() {
        MyLog.e()
        emitClick(BoardDetailAction.OnClickComplainStatus)
    }

    fun onClickProfileInfo(comment: Comment) {
        MyLog.e("onClickProfileInfo")
    }

    fun onClickShareArticle() {
        MyLog.e("onClickShareArticle")
        emitClick(BoardDetailAction.OnClickShareArticle)
    }

    fun onEmailLinkClick(link: String) {
        MyLog.e("onEmailLinkClick")
    }

    fun onPhoneLinkClick(link: String) {
        MyLog.e("onPhoneLinkClick")
    }

    /**
     * Routes a tapped link: an empty link is ignored, links naming neither portal host go to the
     * view as OnLinkClicked, and portal links are matched by substring in the order board content,
     * vote, survey, so a board link whose text also holds "vote" still opens the board.
     */
    fun onWebLinkClick(link: String) {
        MyLog.e("onWebLinkClick")
        if (link.isNotEmpty()) {
            if (link.contains("portal.example") || link.contains("mobile.example")) {
                val uri = Uri.parse(link)
                if (link.contains("boards/content") || link.contains("board/content")) {
                    if (uri.getQueryParameter("idx") != null) {
                        try {
                            // The idx query value is parsed to Long and wrapped in a Board
                            // carrying only that idx; a non-numeric value throws
                            // NumberFormatException, which is caught, so nothing opens.
                            uri.getQueryParameter("idx")?.let { idx ->
                                val board = Board()
                                board.idx = idx.toLong()
                                navigateToBoard(board)
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                } else if (link.contains("vote")) {
                    // A missing voteId does nothing, and a voteId that is not an Int is caught
                    // without navigating.
                    uri.getQueryParameter("voteId")?.also {
                        try {
                            navigateToVote(it.toInt())
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                } else if (link.contains("survey")) {
                    // The survey number is taken after the last slash, e.g. ".../survey/17" gives
                    // "17" and opens survey 17; a trailing slash leaves "" and the parse failure
                    // is swallowed.
                    val start = link.lastIndexOf("/")
                    val surveyIdx = link.substring(start + 1)
                    try {
                        navigateToSurvey(surveyIdx.toInt())
                    } catch (e: NumberFormatException) {
                    }
                } else {
                    // Portal links that match none of the three kinds are handed to the view like
                    // external links.
                    resultLiveData.value = Event(BoardDetailEffect.OnLinkClicked(link))
                }
            } else {
                resultLiveData.value = Event(BoardDetailEffect.OnLinkClicked(link))
            }
        }
    }

    /**
     * Maps the view's selector to an order string: 1 gives "asc", any other value gives "desc".
     */
    fun onOrderTypeChanged(type: Int) {
        MyLog.e("type = $type")
        when (type) {
            1 -> emitClick(BoardDetailAction.OnClickOrderType("asc"))
            else -> emitClick(BoardDetailAction.OnClickOrderType("desc"))
        }
    }

    init {
        // A single subscription on the main thread dispatches every action; loading is cleared
        // before each one is handled.
        addDisposable(clickEvents.observeOnMain().subscribe({ action ->
            MyLog.e()
            postLoading(false)
            when (action) {
                is BoardDetailAction.GetBoardDetail -> {
                    MyLog.e("GetBoardDetail = ${action.args.boardIdx}")
                    // The arguments are saved first, then a placeholder Board replaces the
                    // previous one, so actions that use board?.run have a non-null target before
                    // the real board arrives.
                    saveArgs(action.args)
                    val board = Board()
                    this.board = board
                    // viewMode is set from the board type here and read by the detail handler and
                    // by OnClickModifyItem.
                    resetViewMode(action.args.boardType)
                    if (viewMode == 1) {
                        statusVisibility.value = View.GONE
                    }
                    // The idx goes through the filter in the detail pipeline, so a value of 0 or
                    // less shows an error and closes the screen instead of loading.
                    boardDetailSubject.onNext(action.args.boardIdx)
                }
                is BoardDetailAction.OnClickImage -> {
                    MyLog.e("OnClickImage = ${action.url} ${action.pos}")
                    board?.run { }
                }
                is BoardDetailAction.OnClickFile -> {
                    MyLog.e("OnClickFile.file= ${action.file}")
                    emitFile(action.file)
                }
                is BoardDetailAction.OpenFontSizeChangePopup -> {
                    MyLog.e("OpenFontSizeChangePopup viewId = ${action.viewId}")
                    postPageChange(action.viewId, this)
                }
                is BoardDetailAction.OnClickModifyItem -> {
                    MyLog.e("OnClickModifyItem")
                    // Only a board whose device is "M" opens the in-app editor; any other device
                    // value shows an alert, and a null device does nothing.
                    board?.run {
                        device?.let { device ->
                            when (device) {
                                "M" -> {
                                    resultLiveData.value = Event(BoardDetailEffect.OnClickModifyItem(this, getViewModeValue()))
                                }
                                else -> {
                                    showConfirmAlert("", getString2(R.string.board_written_from_web), "", getString2(R.string.dlg_ok))
                                }
                            }
                        }
                    }
                }
                is BoardDetailAction.OnClickDeleteItem -> {
                    MyLog.e("OnClickDeleteItem")
                    // No dialog is shown here; the delete pipeline asks for confirmation before
                    // calling the API.
                    board?.also { deleteBoardSubject.onNext(it) }
                }
                is BoardDetailAction.OnRefresh -> {
                    MyLog.e("OnRefresh")
                    // Reloads the current board by idx; the detail handler then reloads its
                    // comments too.
                    board?.run { boardDetailSubject.onNext(idx) }
                }
                is BoardDetailAction.OnClickShareArticle -> {
                    MyLog.e("OnClickShareArticle")
                    board?.also { shareBoard(it) }
                }
                is BoardDetailAction.OnClickOrderType -> {
                    MyLog.e("OnClickOrderType = ${action.orderType}")
                    // Comments reload only when the requested order differs from the one shown.
                    // mOrderType is not changed here but only after a successful load, so after a
                    // failed request the same tap tries again.
                    when (mOrderType != action.orderType)  {
                        true -> board?.run { commentsSubject.onNext(Pair(idx, action.orderType)) }
                        else -> {
                        }
                    }
                }
                is BoardDetailAction.OnChangeFontSize -> {
                    MyLog.e("OnChangeFontSize = ${action.isFontSizeUp}")
                    super.onFontSizeChanged(action.isFontSizeUp)
                    resultLiveData.value = Event(BoardDetailEffect.FontSizeChanged)
                }
                is BoardDetailAction.OnFabVisibility -> {
                    MyLog.e("OnFabVisibility = ${action.isVisible}")
                    fabVisibility.value = action.isVisible
                }
                is BoardDetailAction.OnScrollTop -> {
                    MyLog.e("OnScrollTop")
                    scrollTopLiveData.value = true
                }
                is BoardDetailAction.OnBoardToTop -> {
                    MyLog.e("OnBoardToTop")
                    // Sends the board's current top flag; the pipeline picks the dialog text from
                    // it and requests its negation.
                    board?.run { importantSubject.onNext(Pair(idx, top)) }
                }
                is BoardDetailAction.OnClickCommentDetail -> {
                    val alertTitle = getString2(R.string.comment)
                    // Menu entries come from the array that commentMenuResId picks for this
                    // comment; the chosen index is mapped below, and actions are pushed back onto
                    // clickEvents so they pass through this same dispatcher.
                    val arr = getStringArray2(commentMenuResId(action.comment))
                    val list = mutableListOf<AlertListViewItem>().also { list ->
                        arr.forEach {
                            list.add(AlertListViewItem(it, false))
                        }
                    }
                    addDisposable(requestListView(alertTitle, list).observeOnMain().subscribe({ index ->
                        MyLog.e("index = $index")
                        // 0 replies, 1 opens the author's complaint history, 2 edits, 3 deletes;
                        // any other index does nothing. A new list subscription is added to the
                        // disposables on every tap.
                        when (index) {
                            3 -> clickEvents.onNext(BoardDetailAction.OnClickCommentDelete(action.comment))
                            2 -> clickEvents.onNext(BoardDetailAction.OnClickCommentModify(action.comment))
                            1 -> openComplainHistory(action.comment)
                            0 -> clickEvents.onNext(BoardDetailAction.OnClickCommentReReply(action.comment))
                        }
                        MyLog.e()
                    }))
                }
                is BoardDetailAction.OnClickCommentWrite -> {
                    // Writing passes only the board; modify adds the comment, and reply also
                    // passes the comment's path as the fourth argument.
                    board?.run { resultLiveData.value = Event(BoardDetailEffect.OnCommentAction(CommentWriteFragArgs(1001, this, null, null))) }
                }
                is BoardDetailAction.OnClickCommentModify -> {
                    board?.run { resultLiveData.value = Event(BoardDetailEffect.OnCommentAction(CommentWriteFragArgs(1002, this, action.comment, null))) }
                }
                is BoardDetailAction.OnClickCommentReReply -> {
                    board?.run {
                        resultLiveData.value = Event(BoardDetailEffect.OnCommentAction(CommentWriteFragArgs(1003, this, action.comment, action.comment.path)))
                    }
                }
                is BoardDetailAction.OnClickCommentImage -> {
                    MyLog.e("OnClickCommentImage = ${action.comment}")
                    // Opens the comment's files starting from the first one; a comment with null
                    // files does nothing.
                    action.comment.files?.let {
                        showImages(it, 0)
                    }
                }
                is BoardDetailAction.OnClickCommentDelete -> {
                    MyLog.e("OnClickCommentDelete = ${action.comment}")
                    // Only the comment idx is pushed; the delete pipeline asks for confirmation
                    // before any request.
                    commentDeleteSubject.onNext(action.comment.idx)
                }
                is BoardDetailAction.OnClickComplainStatus -> {
                    MyLog.e("OnClickComplainStatus")
                    val alertTitle = getString2(R.string.msg_select_complaint_status)
                    val arr = getStringArray2(R.array.complain_status_list_without_all)
                    val list = mutableListOf<AlertListViewItem>().also { list ->
                        arr.forEach {
                            list.add(AlertListViewItem(it, false))
                        }
                    }
                    // The selected list index itself becomes the new status: 0 and 1 go to the
                    // API, 2 shows ComplainStatusMenu without a request, and any other index is
                    // dropped.
                    val status = requestListView(alertTitle, list)
                            .filter { index ->
                                MyLog.e("index = $index")
                                when (index) {
                                    0, 1 -> true
                                    2 -> {
                                        resultLiveData.value = Event(BoardDetailEffect.ComplainStatusMenu)
                                        false
                                    }
                                    else -> false
                                }
                            }
                            .switchMap { status ->
                                showProgress(true)
                                // With no board the request is sent for idx 0.
                                apiBoard.updateComplainStatus(board?.idx ?: 0L, ReqUpdateComplainStatus(status, null))
                            }
                    addDisposable(status.observeOnMain().subscribe({ res ->
                        MyLog.e("res = $res")
                        showProgress(false)
                        if (res.success) {
                            showAlertMessage(getString2(R.string.msg_complain_status_change_success))
                            // A successful change reloads the whole board, which also reloads its
                            // comments.
                            reloadBoardDetail()
                        } else {
                            showAlertMessage(orCommonError(res.error_msg))
                        }
                    }, { thr ->
                        MyLog.e(thr.message)
                        showProgress(false)
                        isLoadingLiveData.value = false
                        showToast(getString2(R.string.msg_network_unstable))
                    }, ComplainStatusDoneAction))
                }
                is BoardDetailAction.OnClickComplainComplete -> {
                    // handlerInput is read once when the tap is handled, so text typed afterwards
                    // is not part of this request.
                    val status = Observable.just(handlerInput.value)
                            .switchMap { handleComment ->
                                MyLog.e("handleComment = $handleComment")
                                showProgress(true)
                                // The status is sent as null and only the handling comment is
                                // sent; with no board idx 0 is used.
                                apiBoard.updateComplainStatusComplete(board?.idx ?: 0L, ReqUpdateComplainStatus(null, handleComment))
                            }
                    addDisposable(status.observeOnMain().subscribe({ res ->
                        MyLog.e("res = $res")
                        showProgress(false)
                        postLoading(false)
                        handlerInput.value = ""
                        if (res.success) {
                            showAlertMessage(getString2(R.string.msg_complain_status_change_success))
                            reloadBoardDetail()
                        } else {
                            showAlertMessage(orCommonError(res.error_msg))
                        }
                    }, { thr ->
                        MyLog.e(thr.message)
                        showProgress(false)
                        postLoading(false)
                        handlerInput.value = ""
                        showToast(getString2(R.string.msg_network_unstable))
                    }, ComplainCompleteDoneAction))
                }
            }
        }, ErrorLogger, SubscribeDoneAction))

        // Guards every detail load: an idx of 0 or less shows the common error and closes the
        // screen, e.g. a GetBoardDetail whose boardIdx is 0.
        val boardDetail = boardDetailSubject.filter { idx ->
            if (idx > 0) {
                true
            } else {
                showToast(getString2(R.string.common_error))
                resultLiveData.value = Event(BoardDetailEffect.Finish)
                false
            }
        }.switchMap { idx ->
            MyLog.e("mRxGetBoardDetail.idx = $idx")
            showProgress(true)
            apiBoard.getBoardDetail(idx)
        }
        // After an error doOnError reports it and retry resubscribes, so later idx values still
        // load; the failed idx is not requested again because a PublishSubject does not replay.
        addDisposable(boardDetail.ioToMain().doOnError { thr -> showRequestError(thr) }.retry().subscribe({ res ->
            MyLog.e("res = $res")
            showProgress(false)
            isLoadingLiveData.value = false
            // A response counts only when it succeeds with at least one item, and the first item
            // becomes the shared board; a successful but empty response shows the error alert.
            if (res.success && res.items.size > 0) {
                val board = res.items[0]
                this.board = board
                resultLiveData.value = Event(BoardDetailEffect.OnCommentRights(board.commentRights))
                if (viewMode != 1) {
                    // Sent only when viewMode is not 1, with authority -1 when no apartment item
                    // is stored.
                    resultLiveData.value = Event(BoardDetailEffect.OnBoardToTop(board, prefUser.aptItem?.authority ?: -1, getViewModeValue()))
                }
                // The owner menu is sent only for the user's own board; for other boards no
                // OnCreateOptionsMenu is sent at all.
                if (board.user_idx == prefUser.aptUserIdx) {
                    MyLog.e("user_idx == mPrefUser.getAptUserIdx()")
                    resultLiveData.value = Event(BoardDetailEffect.OnCreateOptionsMenu(true))
                }
                if (viewMode != 0) {
                    handlerText.value = complaintHandlerText()
                    handlerVisibility.value = View.VISIBLE
                    statusText.value = complaintStatusText()
                    statusIconRes.value = complaintStatusIconRes()
                    commentVisibility.value = View.VISIBLE
                    completeVisibility.value = View.VISIBLE
                } else {
                    handlerVisibility.value = View.GONE
                    commentVisibility.value = View.GONE
                    completeVisibility.value = View.GONE
                }
                // Stores the server's comment counts now; the comments handler later overwrites
                // them with counts from the loaded list.
                saveBoardLocally(board.idx.toInt(),
                        prefUser.aptIdx.toInt(),
                        board.comment_count,
                        board.comment_total_count)
                // Each detail load chains into a comments load with the current order, which is
                // how reloadBoardDetail also refreshes comments.
                commentsSubject.onNext(Pair(board.idx, mOrderType))
            } else {
                showAlertMessage(orCommonError(res.error_msg))
            }
        }, { thr ->
            MyLog.e(thr.message)
            showProgress(false)
            isLoadingLiveData.value = false
            showToast(getString2(R.string.msg_network_unstable))
        }, BoardDetailDoneAction))

        val comments = commentsSubject.switchMap { pair ->
            showProgress(true)
            // The order string is zipped with the response so the handler knows which order it
            // got; switchMap keeps only the newest request when the order is toggled quickly.
            Observable.zip(Observable.just(pair.second), apiBoard.getBoardComments(pair.first, pair.second), CommentsZipper)
        }
        addDisposable(comments.ioToMain().doOnError { thr -> showRequestError(thr) }.retry().subscribe({ pair ->
            MyLog.e("res = $pair")
            val orderType = pair.first
            val res = pair.second
            showProgress(false)
            isLoadingLiveData.value = false
            if (res.success) {
                // The order is committed to memory and preferences only here, after a successful
                // response.
                mOrderType = orderType
                prefUser.commentOrder = orderType
                board?.run {
                    if (res.items.size > 0) {
                        val dict = hashMapOf<Long, Comment>()
                        val list = arrayListOf<Comment>()
                        var privateCommtCount = 0
                        // Each comment is marked as from the board author or not, gets the
                        // apartment idx from the board's category and the board's comment rights,
                        // and is indexed by idx for parent lookup; authority 3 or 10 also copies
                        // nickname into realNickName.
                        for (c in res.items) {
                            c.matchingIdx = user_idx == c.user_idx
                            category?.run { c.mAptIdx = aptIdx }
                            c.hasRights = commentRights
                            when (c.user_authority) { // 권한별로 닉네임 구분
                                3, 10 -> {
                                    c.realNickName = c.nickname
                                    dict[c.idx] = c
                                }
                                else -> dict[c.idx] = c
                            }
                            list.add(c)
                        }
                        list.forEach {
                            // The parent is taken from the second-to-last path segment, e.g. path
                            // "12/34/56" links to comment 34 and path "12" gets no parent; a
                            // parent missing from this response also leaves null.
                            val pathList = it.path.split("/")
                            if (pathList.count() > 1) {
                                it.parent = dict[pathList[pathList.count() - 2].toLong()]
                            } else {
                                it.parent = null
                            }
                            // Comments with status 0 are counted into comment_count, while
                            // comment_total_count takes every comment in the list.
                            if (it.status == 0) {
                                privateCommtCount++
                            }
                        }
                        board?.run {
                            comment = list
                            comment_count = privateCommtCount
                            comment_total_count = list.size
                            // The local record stores countActiveComments for this board rather
                            // than the status-0 count just assigned, and the full list size as
                            // total.
                            saveBoardLocally(idx.toInt(),
                                    prefUser.aptIdx.toInt(),
                                    countActiveComments(this),
                                    list.size)
                        }
                    }
                }
                // NotifyBoardDetail is sent even when the response has no comments, in which case
                // the board's previous list and counts are left as they were.
                board?.run {
                    resultLiveData.value = Event(BoardDetailEffect.NotifyBoardDetail(this))
                }
            } else {
                showAlertMessage(orCommonError(res.error_msg))
            }
        }, { thr ->
            MyLog.e(thr.message)
            showProgress(false)
            isLoadingLiveData.value = false
            showToast(getString2(R.string.msg_network_unstable))
        }, {
            showProgress(false)
            isLoadingLiveData.value = false
        }))

        // Each board pushed opens a No/Yes dialog; the answer is zipped with the board, and
        // ShouldDeleteFilter lets the pair through only when the answer is true.
        val deleteBoard = deleteBoardSubject.switchMap { board ->
            Observable.zip(showConfirmDialog("", getString2(R.string.msg_delete_article),
                    getString2(R.string.no),
                    getString2(R.string.yes)),
                    Observable.just(board),
                    BoardDeleteZipper)
        }.filter(ShouldDeleteFilter).switchMap { pairInfo ->
            MyLog.e("mRxDeleteBoard.pairInfo = ${pairInfo.second}")
            showProgress(true)
            apiBoard.deleteBoardArticle(pairInfo.second.idx)
        }
        addDisposable(deleteBoard.ioToMain().doOnError { thr -> showRequestError(thr) }.retry().subscribe({ res ->
            MyLog.e("res = $res")
            showProgress(false)
            isLoadingLiveData.value = false
            if (res.success) {
                // Closes the screen after a delete and signals DefaultOfficeKind through
                // EventBus.getDefault().post.
                resultLiveData.value = Event(BoardDetailEffect.Finish)
                EventBus.getDefault().post(OfficeService.OfficeKind.DefaultOfficeKind)
            } else {
                showAlertMessage(orCommonError(res.error_msg))
            }
        }, { thr ->
            MyLog.e(thr.message)
            showProgress(false)
            isLoadingLiveData.value = false
            showToast(getString2(R.string.msg_network_unstable))
        }, DeleteBoardDoneAction))

        // For a board already marked top the dialog asks to cancel, otherwise to register; the
        // flag, the idx and the dialog answer are zipped so ImportantFilter can drop a refusal.
        val importantBoard = importantSubject.switchMap { pair ->
            val localBoardIdx = Observable.just(pair.first)
            val isImportant = Observable.just(pair.second)
            Observable.zip(localBoardIdx,
                    isImportant,
                    showConfirmDialog("", if (pair.second) getString2(R.string.msg_cancel_important) else getString2(R.string.msg_register_important),
                            getString2(R.string.cancel),
                            getString2(R.string.confirm)),
                    ImportantZipper)
        }.filter(ImportantFilter).switchMap { pair ->
            showProgress(true)
            // Sends the negated flag, e.g. top false requests true.
            apiBoard.updateBoardImportant(pair.first, !pair.second.first)
        }
        addDisposable(importantBoard.ioToMain().doOnError { thr -> showRequestError(thr) }.retry().subscribe({ res ->
            MyLog.e("res = $res")
            showProgress(false)
            isLoadingLiveData.value = false
            if (res.success) {
                board?.run {
                    // board.top still holds the value from before the request, because the reload
                    // is pushed afterwards, so true here means the mark was just removed.
                    showAlertMessage(getString2(if (top) R.string.msg_canceled else R.string.msg_registered))
                    // The office list is signalled through EventBus and then the detail is
                    // reloaded to show the new flag.
                    EventBus.getDefault().post(OfficeService.OfficeKind.DefaultOfficeKind)
                    boardDetailSubject.onNext(idx)
                }
            } else {
                showAlertMessage(orCommonError(res.error_msg))
            }
        }, { thr ->
            MyLog.e(thr.message)
            showProgress(false)
            isLoadingLiveData.value = false
            showToast(getString2(R.string.msg_network_unstable))
        }, ImportantDoneAction))

        // Each comment idx opens a Cancel/Confirm dialog; only a true answer reaches
        // deleteBoardComment.
        val deleteComment = commentDeleteSubject.switchMap {
            Observable.zip(showConfirmDialog(getString2(R.string.delete), getString2(R.string.msg_delete_comment),
                    getString2(R.string.cancel),
                    getString2(R.string.confirm)),
                    Observable.just(it),
                    CommentDeleteZipper)
        }.filter(CommentDeleteFilter).switchMap { pair -> apiBoard.deleteBoardComment(pair.second) }
        // This pipeline applies observeOnMain but no ioToMain, and its doOnError shows the network
        // toast itself instead of calling showRequestError.
        addDisposable(deleteComment.observeOnMain().doOnError { thr ->
            MyLog.e(thr.message)
            showToast(getString2(R.string.msg_network_unstable))
            showProgress(false)
        }.retry().subscribe({ res ->
            showProgress(false)
            MyLog.e("res = $res")
            if (res.success) {
                // A successful delete reloads the whole detail, which reloads the comments; a
                // failed one shows the network toast rather than the server message.
                reloadBoardDetail()
            } else {
                showToast(getString2(R.string.msg_network_unstable))
            }
        }, { thr ->
            MyLog.e(thr.message)
            showToast(getString2(R.string.msg_network_unstable))
            showProgress(false)
        }, {
            showProgress(false)
        }))
    }

    /**
     * Opened from comment menu index 1 with a Board built from the comment author's fields rather
     * than the current board.
     */
    private fun openComplainHistory(comment: Comment) {
        // Builds a Board that only carries the comment author's details for the history screen. A
        // missing dong or ho becomes "".
        val args = Board(
                comment.user_idx,
                comment.user_authority,
                comment.user_dong ?: "",
                comment.user_ho ?: ""
        )
        resultLiveData.value = Event(BoardDetailEffect.OnClickComplainHistory(args))
    }

    /**
     * Pushes the current board's idx, which reloads the detail and through it the comments; with
     * no board nothing happens.
     */
    private fun reloadBoardDetail() {
        board?.run {
            boardDetailSubject.onNext(idx)
        }
    }

    /** A failed request ends the loading state and shows the network message; its stream goes on. */
    private fun showRequestError(thr: Throwable) {
        MyLog.e(thr.message)
        showProgress(false)
        isLoadingLiveData.value = false
        showToast(getString2(R.string.msg_network_unstable))
    }

    /**
     * Keeps the screen arguments in the SavedStateHandle under "key_param", where they outlive
     * process recreation.
     */
    private fun saveArgs(args: BoardDetailFragArgs) {
        state.set("key_param", args)
    }

    /**
     * Routes the change through the dispatcher, which calls super.onFontSizeChanged; calling this
     * override from the dispatcher instead would loop forever.
     */
    override fun onFontSizeChanged(isFontSizeUp: Boolean) {
        MyLog.e("isFontSizeUp = $isFontSizeUp")
        clickEvents.onNext(BoardDetailAction.OnChangeFontSize(isFontSizeUp))
    }

    /**
     * Base-class file taps become OnClickFile actions, which the dispatcher hands to emitFile.
     */
    override fun onFileAction(file: File, i: Int) {
        MyLog.e()
        emitClick(BoardDetailAction.OnClickFile(file, i))
    }

    override fun onUrlAction(url: String, i: Int) {
        MyLog.e()
        emitClick(BoardDetailAction.OnClickImage(url, i))
    }

    /**
     * Hides the FAB when the screen starts; onStop shows it again.
     */
    override fun onStart() {
        MyLog.e()
        clickEvents.onNext(BoardDetailAction.OnFabVisibility(false))
    }

    override fun onStop() {
        MyLog.e()
        clickEvents.onNext(BoardDetailAction.OnFabVisibility(true))
    }

    override fun onWebClosed() {
        MyLog.e()
    }

    /**
     * Coming back from the web view reloads the current board.
     */
    override fun onWebResumed() {
        MyLog.e("onRefresh")
        emitClick(BoardDetailAction.OnRefresh)
    }
}
