/*
 * Drives a comment compose screen that either creates a comment (optionally with a reply path) or
 * edits an existing one, with up to five image attachments. UI actions arrive as ViewEvents on the
 * inherited clickEvents stream. They are handled on the main thread and update LiveData fields
 * that the screen binds to. Confirm feeds one of three PublishSubjects: creation goes
 * create-then-upload, while editing goes delete-removed-files, then update text, then upload
 * files. SetParam must come first, because it sets requestCode, board and currentComment, which
 * Confirm and the view state depend on. Network failures become a toast and an empty stream, so
 * each pipeline stays subscribed for the next attempt.
 */
package com.dorsarix.vote.mv.service.office.process

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.argument.CommentWriteFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCreateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqDeleteAttachFiles
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComment
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResCreateComment
import com.dorsarix.vote.mv.service.office.OfficeService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

/**
 * Constructor dependencies are passed straight to OfficeService; only savedState is kept here, to
 * persist the screen arguments.
 */
class CommentWriteViewModel(private val savedState: SavedStateHandle,
                            app: Application,
                            prefRepo: PreferenceRepository,
                            apiRepo: ApiRepository,
                            adb: AppDatabase) :
    OfficeService<CommentWriteViewModel.ViewEvent, CommentWriteViewModel.NavigationEvent>(app, prefRepo, apiRepo, adb) {

    /**
     * Every user action is modelled as one of these and routed through emitClick into the single
     * subscriber in init.
     */
    sealed class ViewEvent {
        data class SetParam(val param: CommentWriteFragArgs) : ViewEvent()
        data class OnResultOpenGallery(val imageFilePathList: List<String>) : ViewEvent()

        object AttachImage : ViewEvent()
        /**
         * pos indexes imageFiles2 as it was at click time and is used only after the confirmation
         * dialog, so the list must not change in between.
         */
        data class OnClickImageRemove(val file: File, val pos: Int) : ViewEvent()
        data class OnClickImage(val url: String, val pos: Int) : ViewEvent()
        object BackPress : ViewEvent()
        object Confirm : ViewEvent()
    }

    /**
     * Image taps from the shared URL handler become an OnClickImage event, which only logs its url
     * and position.
     */
    override fun onUrlAction(url: String, position: Int) {
        MyLog.e()
        emitClick(ViewEvent.OnClickImage(url, position))
    }

    sealed class NavigationEvent {
        object CloseNav : NavigationEvent()
    }

    ///////////////////////////////////////////////////////////////////////
    // comment data
    ///////////////////////////////////////////////////////////////////////
    private var currentComment: Comment? = null
    /**
     * Holds replyPath from the arguments and is sent as the third field of ReqCreateComment;
     * whether it is null decides whether updateAuthorInfo shows or hides the attach controls.
     */
    private var board2: String? = null
    /**
     * Mixes files already stored on the server (idx > 0) with newly picked local files (idx -1);
     * both upload steps receive this whole list.
     */
    val imageFiles2 = NotNullMutableLiveData(ArrayList<File>())
    /**
     * Text sent as the content of both create and update requests; an empty value is rejected by
     * the pipelines with an alert.
     */
    val contentText = NotNullMutableLiveData("")

    val attachLayerVisibility = NotNullMutableLiveData(View.GONE)
    val attachButtonVisibility = NotNullMutableLiveData(View.GONE)
    val imageCountVisibility = NotNullMutableLiveData(View.GONE)
    /**
     * Set to true only when an existing comment's content is loaded with requestCode 1002;
     * otherwise it stays unset.
     */
    val contentReady = MutableLiveData<Boolean>()
    val writerProfileUrl = NotNullMutableLiveData("")
    val writerNickname = NotNullMutableLiveData("")
    val badgeType = NotNullMutableLiveData(0)
    val badgeIcon = NotNullMutableLiveData(0)
    val displayName = NotNullMutableLiveData("")
    val writerInfoVisibility = NotNullMutableLiveData(View.GONE)
    val writerLabel = NotNullMutableLiveData("")
    val labelVisibility = NotNullMutableLiveData(View.GONE)

    ///////////////////////////////////////////////////////////////////////
    // rx event source
    ///////////////////////////////////////////////////////////////////////
    private val createRequests = PublishSubject.create<Pair<ReqCreateComment,ArrayList<File>>>()
    /**
     * Receives the server files removed while editing; each Confirm outside the create modes
     * pushes uploadFiles here, which starts the delete-then-update chain.
     */
    private val deleteRequests = PublishSubject.create<ArrayList<File>>()
    /**
     * Carries ((comment idx, update request), current image list), so the idx and files survive
     * the zip with the update response.
     */
    private val updateRequests = PublishSubject.create<Pair<Pair<Long,ReqUpdateComment>,ArrayList<File>>>()


    ///////////////////////////////////////////////////////////////////////
    // event handling
    ///////////////////////////////////////////////////////////////////////
    init {
        // One subscription handles all ViewEvents on the main thread; an error reaching it is only
        // logged.
        addDisposable(clickEvents.observeOnMain().subscribe({
            MyLog.e()
            when (it) {
                is ViewEvent.SetParam -> {
                    MyLog.e("SetParam = " + it.param)
                    // The arguments are written to the SavedStateHandle and read back under the
                    // same key, so the values applied below are the ones kept in saved state.
                    saveArgs(it.param)
                    loadArgs()?.run {
                        requestCode = mode
                        this@CommentWriteViewModel.board = this.board
                        currentComment = this.comment
                        board2 = replyPath
                        // Must run after requestCode, board2 and currentComment are assigned,
                        // because the visible controls and prefilled content are chosen from them.
                        applyEditMode()
                    }
                }
                is ViewEvent.OnClickImage -> {
                    MyLog.e("OnClickImage = "+it.url+" "+it.pos)
                }
                is ViewEvent.OnClickImageRemove -> {
                    MyLog.e("OnClickImageRemove = "+it.file+" "+it.pos)
                    // Removal happens only after the user confirms in the dialog; cancelling
                    // leaves the list untouched.
                    addDisposable(
                        showConfirmDialog(
                            getString2(R.string.delete),
                            getString2(R.string.msg_delete_comment_image),
                            getString2(R.string.cancel),
                            getString2(R.string.delete)
                        ).observeOnMain().subscribe({ confirmed ->
                            if (confirmed) {
                                val temp = imageFiles2.value
                                // A positive idx marks a file already on the server, so it is kept
                                // in uploadFiles for deletion on Confirm; a local file (idx -1) is
                                // simply dropped.
                                if(temp[it.pos].idx > 0) {
                                    uploadFiles.add(temp.removeAt(it.pos))
                                } else {
                                    temp.removeAt(it.pos)
                                }
                                // The list is mutated in place, so a fresh copy is assigned to
                                // give observers a new value.
                                imageFiles2.value = copyFileList(temp)
                                if(temp.size==0) {
                                    imageCountVisibility.value = View.GONE
                                }
                            }
                        })
                    )
                }
                is ViewEvent.AttachImage -> {
                    MyLog.e("OnClickImageAttach")
                    addDisposable(requestStoragePermission().subscribe({
                        MyLog.e("it = "+it)
                        addDisposable(pickAttachImage().subscribe({
                            MyLog.e("choice attace image type = "+it)
                            // A negative choice is ignored; 0 takes a single file from
                            // requestFileChoice, and any other value opens the gallery.
                            if(it >= 0){
                                if(it == 0) {
                                    addDisposable(requestFileChoice().ioToMain().subscribe({
                                        MyLog.e("setRxOpenCamera = "+it)
                                        var path = it.path
                                        var name = it.name
                                        val tempFileList = ArrayList<File>().apply {
                                            // The new entry gets idx -1, so removing it never
                                            // queues a server delete and the delete step skips it.
                                            add(File(
                                                -1,
                                                "",
                                                "",
                                                path,
                                                name,
                                                "",
                                                "",
                                                null,
                                                "image",
                                                -1,
                                                "",
                                                1,
                                            ))
                                        }
                                        mergeImageList(copyFileList(tempFileList))
                                    },{
                                        MyLog.e(it.message)
                                    }))
                                } else {
                                    // Nothing is merged here; gallery images are added only when
                                    // an OnResultOpenGallery event arrives with their paths.
                                    openGallery()
                                }
                            }
                        },{
                            MyLog.e(it.message)
                        },{}))
                    },{
                        MyLog.e(it.message)
                    },{}))
                }
                is ViewEvent.OnResultOpenGallery -> {
                    MyLog.e("OnResultOpenGallery = " + it.imageFilePathList)
                    // Picked paths are resized first and then converted into File entries before
                    // being merged under the five-image cap.
                    addDisposable(
                        resizeImagePaths(it.imageFilePathList).switchMap { fileList ->
                            toRemoteFileList(fileList)
                        }.observeOnMain().subscribe({
                            MyLog.e("checkRxGalleryResult.subscribe = " + it)
                            mergeImageList(copyFileList(it))
                            // Shown whatever number of images the merge actually kept.
                            imageCountVisibility.value = View.VISIBLE
                        }, {
                            MyLog.e(it.message)
                        }, {})
                    )
                }
                is ViewEvent.BackPress -> {
                    MyLog.e("OnClickBackPress")
                    addDisposable(
                        confirmCancelWrite().observeOnMain().subscribe({
                            MyLog.e()
                            if (it) {
                                // The screen closes only when confirmCancelWrite emits true; false
                                // keeps the draft open.
                                resultLiveData.value = Event(NavigationEvent.CloseNav)
                            }
                        }, {
                            MyLog.e(it.message)
                        }, {}))
                }
                is ViewEvent.Confirm -> {
                    MyLog.e("OnClickConfirm")
                    // With no board set, nothing is sent; the board's idx becomes the id string in
                    // a new comment request.
                    board?.run {
                        // Modes 1001 and 1003 create a comment; any other requestCode takes the
                        // edit path, which begins by deleting removed server files.
                        if(requestCode == 1001 || requestCode == 1003) {
                            createRequests.onNext(Pair(
                                ReqCreateComment(
                                    contentText.value,
                                    this.idx.toString(),
                                    board2
                                ),imageFiles2.value!!
                            ))
                        } else { // UPDATE
                            // The update itself is not sent here; the deleteRequests chain sends
                            // it after the deletions succeed, or at once when there is nothing to
                            // delete.
                            deleteRequests.onNext(uploadFiles)
                        }
                    }
                }
            }
        },{
            MyLog.e(it.message)
        },{ }))

        // 답글/댓글 쓰기 처리
        addDisposable(
            createRequests.filter {
                // Empty or missing content shows an alert and drops the request before any network
                // call.
                if((it.first.map["content"] as CharSequence?).isNullOrEmpty()) {
                    showAlertMessage(getString2(R.string.msg_empty_cotents))
                    false
                } else { true }
            }.switchMap {
                postVisible(true)
                // Zipping with Observable.just pairs the create response with the file list, so
                // the next step knows what to upload. switchMap disposes a still-pending request
                // when a newer one arrives, and keepOnError keeps createRequests subscribed after
                // a failure.
                Observable.zip(
                    apiBoard.createBoardComment(it.first),
                    Observable.just(it.second),
                    { res : ResCreateComment, files: ArrayList<File> ->
                        Pair(res, files)
                    }).keepOnError()
            }.observeOnMain()
                .filter {
                MyLog.e("resPair = "+it)
                postVisible(false)
                // Three outcomes: success without images closes the screen here, success with
                // images continues to the upload, and failure shows a network toast and stops.
                if(it.first.success) {
                    if (it.second.size == 0) {
                        showToast(getString2(R.string.msg_write_comment_complete))
                        resultLiveData.value = Event(NavigationEvent.CloseNav)
                        false
                    } else { true }
                } else {
                    showToast(getString2(R.string.msg_network_unstable))
                    false
                }
            }.switchMap {
                postVisible(true)
                // Files are uploaded against the comment_idx returned in the create response's
                // meta.
                apiBoard.uploadBoardCommentFile(
                    it.first.meta.comment_idx,
                    it.second
                ).keepOnError() }
                .observeOnMain()
                .subscribe({
                    // The screen closes only after the upload reports success; a failed upload
                    // shows a network toast and keeps the screen open.
                    postVisible(false)
                    MyLog.e("res = " + it)
                    if (it.success) {
                        showToast(getString2(R.string.msg_write_comment_complete))
                        resultLiveData.value = Event(NavigationEvent.CloseNav)
                    } else {
                        showToast(getString2(R.string.msg_network_unstable))
                    }
                }, {
                    MyLog.e(it.message)
                    showToast(getString2(R.string.msg_network_unstable))
                    postVisible(false)
                },{
                    postVisible(false)
                })
        )

        // 수정 전에 내려가는 리스트 삭제해야
        addDisposable(
            deleteRequests.map {
                // Builds a semicolon-terminated id list from server files only; for example, files
                // with idx 12, -1 and 15 give "12;15;".
                var deleteList = ""
                for(file in it) {
                    if(file.idx >0) {
                        deleteList = "$deleteList${file.idx};"
                    }
                }
                MyLog.e("mRxUpdateCommentBefore.idx = "+deleteList)
                deleteList
            }.filter {
                // With nothing to delete, the update is pushed straight away and the delete call
                // is skipped; no update is sent if currentComment is null.
                if(it.isEmpty()) {
                    currentComment?.run {
                        updateRequests.onNext(
                            Pair(
                            Pair(this.idx,ReqUpdateComment(contentText.value)),
                            imageFiles2.value!!
                        ))
                    }
                    false
                } else {
                    true
                }
            }.switchMap {
                MyLog.e("idxs = "+it)
                postVisible(true)
                // Deletion finishes before the update is sent, and the update follows only a
                // successful delete response.
                apiBoard.deleteAttachFiles(
                    ReqDeleteAttachFiles(it)
                ).keepOnError()
            }.ioToMain().subscribe({
                postVisible(false)
                MyLog.e("res = " + it)
                // A failed delete shows a toast and sends no update, so the comment text on the
                // server is left as it was.
                if(it.success) {
                    currentComment?.run {
                        updateRequests.onNext(
                            Pair(
                            Pair(this.idx,ReqUpdateComment(contentText.value)),
                            imageFiles2.value!!
                        ))
                    }
                } else {
                    showToast(getString2(R.string.msg_network_unstable))
                }
            },{
                MyLog.e(it.message)
                showToast(getString2(R.string.msg_network_unstable))
                postVisible(false)
            },{
                postVisible(false)
            }))

        // Same empty-content check as creation, applied to the update request's content.
        addDisposable(updateRequests.filter {
            if((it.first.second.map["content"] as CharSequence?).isNullOrEmpty()) {
                showAlertMessage(getString2(R.string.msg_empty_cotents))
                false
            } else { true }
        }.switchMap {
            postVisible(true)
            val idx = it.first.first
            // The comment idx is kept beside the zipped response and file list, because ResBase
            // carries no idx and the upload step needs one.
            Observable.zip(
                apiBoard.updateBoardComment(it.first.first,it.first.second),
                Observable.just(it.second),
                { res : ResBase, files: ArrayList<File> ->
                    Pair(idx, Pair(res, files))
                }).keepOnError()
        }.observeOnMain().filter {
            MyLog.e("resPair = "+it)
            postVisible(false)
            val res = it.second.first
            val addFiles = it.second.second
            // A failed update stops with a network toast; a successful one goes on to upload only
            // when hasPendingFile reports something in addFiles.
            if(res.success) {
                // When hasPendingFile returns false, no upload is done and the screen closes right
                // away with the update message.
                if(hasPendingFile(addFiles).not()) {
                    showToast(getString2(R.string.msg_update_comment_complete))
                    resultLiveData.value = Event(NavigationEvent.CloseNav)
                    false
                } else { true }
            } else {
                showToast(getString2(R.string.msg_network_unstable))
                false
            }
        }.switchMap {
            val index = it.first
            val files: ArrayList<File> = it.second.second
            postVisible(true)
            // The whole current image list is passed with the comment idx, including entries that
            // came from the server.
            apiBoard.uploadBoardCommentFile(
                index,
                files
            ).keepOnError()
        }.observeOnMain().subscribe({
            postVisible(false)
            MyLog.e("res = "+it)
            if(it.success) {
                // After an edit, a successful upload reuses the write-complete message rather than
                // the update message shown when no upload is needed.
                showToast(getString2(R.string.msg_write_comment_complete))
                resultLiveData.value = Event(NavigationEvent.CloseNav)
            } else {
                showToast(getString2(R.string.msg_network_unstable))
            }
        },{
            MyLog.e(it.message)
            showToast(getString2(R.string.msg_network_unstable))
            postVisible(false)
        },{
            postVisible(false)
        }))
    }

    ////////////////////////////////////////////////////
    // view state
    ////////////////////////////////////////////////////
    private fun updateAuthorInfo() {
        // With no reply path, the attach controls are hidden and no author info is set; with one,
        // the controls are shown and, if currentComment exists, its writer fields are filled.
        board2?.run {
            attachLayerVisibility.value = View.VISIBLE
            attachButtonVisibility.value = View.VISIBLE
            currentComment?.run {
                // user_authority selects the label and badge: 3 and 10 get a formatted public_name
                // label, and 20 gets public_account, both with badge type 3; any other value
                // clears the label and badge.
                when (user_authority) {
                    3, 10 -> {
                        // The comment's authority title is inserted into the public_name format
                        // string.
                        writerLabel.value = String.format(getString2(R.string.public_name), commentAuthorityTitle(this))
                        labelVisibility.value = View.VISIBLE
                        badgeType.value = 3
                        badgeIcon.value = R.drawable.ic_my_badge
                    }
                    20 -> {
                        writerLabel.value = getString2(R.string.public_account)
                        labelVisibility.value = View.VISIBLE
                        badgeType.value = 3
                        badgeIcon.value = R.drawable.ic_my_badge
                    }
                    else -> {
                        writerLabel.value = ""
                        labelVisibility.value = View.GONE
                        badgeType.value = 0
                        badgeIcon.value = 0
                    }
                } // when
                // Writer info is made visible for every authority value; the nickname and profile
                // URL are the first and second values of buildCommentWriterPair.
                writerInfoVisibility.value = View.VISIBLE
                displayName.value = commentAuthorityTitle(this)
                writerNickname.value = buildCommentWriterPair(this).first
                writerProfileUrl.value = buildCommentWriterPair(this).second
            }
        } ?: run {
            attachLayerVisibility.value = View.GONE
            attachButtonVisibility.value = View.GONE
        }
    }

    /**
     * Returns null until saveArgs has stored arguments under "key_param".
     */
    private fun loadArgs(): CommentWriteFragArgs? = savedState.get<CommentWriteFragArgs>(
        "key_param")

    /**
     * Appends picked images to imageFiles2 under a limit of five; an empty input changes nothing.
     */
    private fun mergeImageList(images: ArrayList<File>) {
        MyLog.e("setImageList = $images")
        if (images.isEmpty()) {
            return
        }
        imageFiles2.value?.run {
            // at most 5 images are attached; the rest is cut off
            val realCount = images.size + this.size - 5
            // realCount is how many images would exceed five. For example, 3 held and 4 picked
            // gives 2, so only the first 2 new images are kept and a limit toast is shown.
            val temp = if(realCount > 0) {
                showToast(getString2(R.string.msg_limit_comment_image_size))
                images.subList(0,images.size - realCount)
            } else {
                images
            }
            // Adds into the held list in place, then assigns a copy so observers see the change.
            this.addAll(temp)
            imageFiles2.value = copyFileList(this)
            if(this.size > 0) imageCountVisibility.value = View.VISIBLE
        }
    }

    private fun saveArgs(argument: CommentWriteFragArgs) {
        savedState.set("key_param", argument)
    }

    /**
     * Observes on the main thread before doOnError, so the toast and progress reset run there. The
     * error is then replaced by an empty stream, so the enclosing switchMap and its subject stay
     * alive.
     */
    private fun <T> Observable<T>.keepOnError(): Observable<T> =
        observeOnMain().doOnError {
            MyLog.e(it.message)
            showToast(getString2(R.string.msg_network_unstable))
            postVisible(false)
        }.onErrorResumeNext(Observable.empty<T>())

    /**
     * Applies the requestCode from the arguments to the view; it relies on the assignments made in
     * SetParam.
     */
    private fun applyEditMode() {
        when(requestCode) {
            1001 -> {
                // Mode 1001 hides the attach controls outright, without consulting board2.
                attachLayerVisibility.value = View.GONE
                attachButtonVisibility.value = View.GONE
            }
            1002 -> {
                // Mode 1002 sets author info and then prefills the editor from currentComment: its
                // content (empty if null) and, if present, its files.
                updateAuthorInfo()
                currentComment?.run {
                    contentText.value = this.content ?: ""
                    contentReady.value = true
                    this.files?.run {
                        imageFiles2.value = this
                        imageCountVisibility.value = View.VISIBLE
                    }
                }
            }
            else -> {
                // Other modes, including 1003, set only author info and attach visibility.
                updateAuthorInfo()
            }
        }
    }

    ////////////////////////////////////////////////////
    // custom clicks
    ////////////////////////////////////////////////////
    fun onAttachClick() {
        MyLog.e()
        // Permission and source choice are handled in the AttachImage branch of the event
        // subscriber.
        emitClick(ViewEvent.AttachImage)
    }

    fun onImageRemove(file: File,position: Int) {
        MyLog.e("file = $file / $position")
        // Only emits the event; the actual removal waits for the confirmation dialog.
        emitClick(ViewEvent.OnClickImageRemove(file,position))
    }
}
