/*
 * Drives the approval document detail screen. Events read from clickEvents go through one `when`
 * dispatcher, and document loads go through approvalIdxSubject into a pipeline that calls the
 * detail API and binds the result into LiveData fields. The `approval` field holds the last bound
 * document and is shared by the open, current and reload handlers and by applyStatusBackground.
 * SetParam stores the arguments and then loads by their idx. Open and current clicks leave as
 * ApprovalDetailAction values wrapped in Event on resultLiveData.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailAction.OnClickApprovalCurrent
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailAction.OnClickApprovalOpen
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.CurrentApprovalClick
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.LoadApprovalDetail
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.OnClickFile
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.OpenApprovalClick
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.ReloadApprovalClick
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2.ApprovalDetailEvent.SetParam
import com.dorsarix.vote.mv.util.syncFileListByHtml
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException

@Suppress("DuplicatedCode")
class ApprovalDetailViewModel2(
        private val state: SavedStateHandle,
        app: Application,
        prefRepo: PreferenceRepository,
        apiRepo: ApiRepository
) : WebViewModel<ApprovalDetailViewModel2.ApprovalDetailEvent, ApprovalDetailViewModel2.ApprovalDetailAction>(app, prefRepo) {

    /**
     * Inputs that the view or this class push into clickEvents; the dispatcher turns SetParam into
     * LoadApprovalDetail itself.
     */
    sealed class ApprovalDetailEvent {
        data class SetParam(val param: ApprovalDetailFragArgs) : ApprovalDetailEvent()
        data class LoadApprovalDetail(val idx: Long) : ApprovalDetailEvent()
        data class OnClickFile(val file: File, val pos: Int) : ApprovalDetailEvent()
        object OpenApprovalClick : ApprovalDetailEvent()
        object CurrentApprovalClick : ApprovalDetailEvent()
        object ReloadApprovalClick : ApprovalDetailEvent()
    }

    /**
     * Outputs posted to resultLiveData, each carrying the idx of the bound approval.
     */
    sealed class ApprovalDetailAction {
        data class OnClickApprovalOpen(val idx: Long) : ApprovalDetailAction()
        data class OnClickApprovalCurrent(val idx: Long) : ApprovalDetailAction()
    }

    private val apiApproval = ApiApproval(apiRepo)
    /**
     * Set only by bindDetail, so before the first successful load the open, current and reload
     * clicks are ignored.
     */
    private var approval: Approval? = null

    /**
     * Both LoadApprovalDetail and ReloadApprovalClick feed ids here, so every load takes the
     * pipeline built in init.
     */
    private val approvalIdxSubject = PublishSubject.create<Long>()

    /**
     * INVISIBLE keeps the layout space until bindDetail switches it to VISIBLE.
     */
    val contentVisibility = NotNullMutableLiveData(View.INVISIBLE)

    /**
     * applyButtonsVisible toggles these four together; they become VISIBLE only for a "DEL"
     * document.
     */
    val fabVisibility = NotNullMutableLiveData(View.GONE)
    val editVisibility = NotNullMutableLiveData(View.GONE)
    val deleteButtonVisibility = NotNullMutableLiveData(View.GONE)
    val replyVisibility = NotNullMutableLiveData(View.GONE)

    val requestStatusVisibility = NotNullMutableLiveData(View.GONE)
    val categoryTitle = NotNullMutableLiveData("")
    val requestStatusAttrs = NotNullMutableLiveData(TextViewAttrArgs())
    val documentStatusAttrs = NotNullMutableLiveData(TextViewAttrArgs())
    val documentNumber = NotNullMutableLiveData("")
    val retentionPeriod = NotNullMutableLiveData("")
    val dueDate = NotNullMutableLiveData("")
    val writer = NotNullMutableLiveData("")
    val createdTime = NotNullMutableLiveData("")

    /**
     * Written only for a "DEL" document that has a delete history; otherwise they keep their
     * earlier values.
     */
    val deleteUserName = NotNullMutableLiveData("")
    val deleteTime = NotNullMutableLiveData("")
    val deleteReason = NotNullMutableLiveData("")
    /** The document's HTML body and the image links and names in it, for the web view. */
    val contentHtml = NotNullMutableLiveData("")
    val contentImageLinks = NotNullMutableLiveData(ArrayList<String>())
    val contentImageNames = NotNullMutableLiveData(ArrayList<String>())


    init {
        // Ids of 0 or less are dropped. switchMap drops an older request when a newer id arrives,
        // so only the latest document is bound.
        approvalIdxSubject.throttleClicks()
            .filter { it > 0 }
            .switchMap { idx ->
                MyLog.e("idx : $idx")
                // postVisible(true) runs before each request, and postVisible(false) runs on every
                // way the request can end: an error, a result or completion.
                postVisible(true)
                ReqApprovalCommonList().apply { this.idx = idx }.let(apiApproval::getApprovalDetail)
                    .observeOnMain()
                    .doOnError {
                        postVisible(false)
                        if (it is IOException) {
                            showToast(R.string.msg_network_unstable.getString())
                        } else {
                            it.message?.let(::showToast)
                        }
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOnMain()
            .subscribe({
                // A response with success false shows error_msg after orCommonError. A successful
                // response whose getApproval() is null binds nothing.
                postVisible(false)
                if (it.success) {
                    it.getApproval()?.let(::bindDetail)
                } else {
                    showAlertMessage(it.error_msg.orCommonError())
                }
            }, {
                // This runs only for errors raised outside the inner request stream, because
                // errors from the request are swallowed above.
                postVisible(false)
                if (it is IOException) {
                    showToast(R.string.msg_network_unstable.getString())
                } else {
                    it.message?.let(::showToast)
                }
            }, {
                postVisible(false)
            }).addDisposable()


        clickEvents.observeOnMain().subscribe({ event ->
            MyLog.e("event = $event")
            when (event) {
                is SetParam -> {
                    // The saved args are stored before the load is queued. The load event is
                    // pushed back into clickEvents so it follows the same path as a direct
                    // LoadApprovalDetail.
                    saveParam(event.param)
                    clickEvents.onNext(LoadApprovalDetail(event.param.idx))
                }
                is LoadApprovalDetail -> {
                    approvalIdxSubject.onNext(event.idx)

                }
                is OnClickFile -> {
                    emitFile(event.file)
                }
                is OpenApprovalClick -> {
                    approval?.let {
                        resultLiveData.setValue(Event(OnClickApprovalOpen(it.idx)))
                    }
                }
                is CurrentApprovalClick -> {
                    approval?.let {
                        resultLiveData.setValue(Event(OnClickApprovalCurrent(it.idx)))
                    }
                }
                is ReloadApprovalClick -> {
                    // Reloading reuses the bound document's idx and still passes through the
                    // throttle and the filter.
                    approval?.let {
                        approvalIdxSubject.onNext(it.idx)
                    }
                }
            }

        }, {}, {}).addDisposable()
    }

    /**
     * Stores the args in the SavedStateHandle under "key_param".
     */
    private fun saveParam(args: ApprovalDetailFragArgs) {
        state.set("key_param", args)
    }


    private fun bindDetail(it: Approval) {
        // This must come first, because applyStatusBackground reads `approval`; without it the
        // first load would skip the status badge.
        approval = it

        contentVisibility.value = View.VISIBLE
        // For example, view_name "Notice" and a null title give "Notice∙".
        categoryTitle.value = "${it.category_type?.view_name ?: ""}∙${it.title ?: ""}"

        // REQUEST_WAIT shows black text on yellow and REQUEST_CONFIRM shows white text on grey.
        // Any other value hides the row with GONE and the text with INVISIBLE.
        when (it.document_request_status.value) {
            "REQUEST_WAIT" -> {
                requestStatusVisibility.value = View.VISIBLE
                requestStatusAttrs.value = TextViewAttrArgs().apply {
                    visible = View.VISIBLE
                    text = it.document_request_status.view_name
                    textColor = R.color.black
                    textBackgroundColor = R.color.sunflower_yellow
                }
            }
            "REQUEST_CONFIRM" -> {
                requestStatusVisibility.value = View.VISIBLE
                requestStatusAttrs.value = TextViewAttrArgs().apply {
                    visible = View.VISIBLE
                    text = it.document_request_status.view_name
                    textColor = R.color.white
                    textBackgroundColor = R.color.grey_board
                }
            }
            else -> {
                requestStatusVisibility.value = View.GONE
                requestStatusAttrs.value = TextViewAttrArgs().apply {
                    visible = View.INVISIBLE
                }
            }
        }

        // "ING" hides the buttons and uses the contract_doing badge. "DEL" shows the buttons, uses
        // contract_end and fills the delete fields. Any other status hides the buttons and uses
        // contract_end.
        when (it.document_status.value) {
            "ING" -> {
                applyButtonsVisible(false)
                applyStatusBackground(true)
            }
            "DEL" -> {
                applyButtonsVisible(true)
                applyStatusBackground(false)
                it.document_delete_history?.let { history ->

                    deleteReason.value = history.reason
                    // This joins the writer's user_title with the deleting user's name; for
                    // example, "Manager" and "Kim" give "Manager Kim".
                    deleteUserName.value = "${it.user_title} ${it.document_delete_history.userName}"
                    deleteTime.value = history.delete_time
                }
            }
            else -> {
                applyButtonsVisible(false)
                applyStatusBackground(false)
            }
        }

        documentNumber.value = it.document_number ?: ""
        createdTime.value = it.cretime
        // For example, a retention period of 5 years gives "5년".
        retentionPeriod.value = "${it.document_retention_period_year}년"
        dueDate.value = it.approval_due_date ?: ""
        writer.value = "${it.user_title} ${it.user_name}"
        // The attachment list is synced against the HTML through syncFileListByHtml; when content
        // is null, null is passed instead.
        updateFileList(it.content, it.content?.let { content ->
            content.syncFileListByHtml(it.attach_files, true)
        }, false)
        contentHtml.value = it.content ?: ""
        // The binding posts both lists to the web view events, which add them to imageLinks and
        // imageFiles again, so those are emptied first.
        val links = ArrayList(imageLinks)
        val names = ArrayList(imageFiles)
        clearImageLists()
        // Copies are posted, so these values don't depend on what clearImageLists later does to
        // imageLinks and imageFiles.
        contentImageLinks.value = links
        contentImageNames.value = names
    }

    /**
     * isStart chooses the contract_doing drawable and otherwise contract_end. With no bound
     * approval, nothing changes.
     */
    private fun applyStatusBackground(isStart: Boolean) {
        approval?.let {
            documentStatusAttrs.value = TextViewAttrArgs().apply {
                visible = View.VISIBLE
                text = it.document_status.view_name
                textBackgroundDrawable = if (isStart) R.drawable.contract_doing else R.drawable.contract_end
            }
        }
    }

    /**
     * true makes all four views VISIBLE; false makes them GONE, which takes no layout space.
     */
    private fun applyButtonsVisible(isDeleted: Boolean) {
        if (isDeleted) {
            editVisibility.value = View.VISIBLE
            deleteButtonVisibility.value = View.VISIBLE
            replyVisibility.value = View.VISIBLE

            fabVisibility.value = View.VISIBLE
        } else {
            editVisibility.value = View.GONE
            deleteButtonVisibility.value = View.GONE
            replyVisibility.value = View.GONE

            fabVisibility.value = View.GONE
        }
    }


    override fun onFileAction(file: File, pos: Int) {
        // File clicks go through clickEvents, so emitFile runs in the main-thread dispatcher
        // rather than in the caller.
        emitClick(OnClickFile(file, pos))
    }

    fun onCurrentApprovalClick() {
        MyLog.e()
        // The dispatcher posts an action only when an approval is bound.
        emitClick(CurrentApprovalClick)
    }

    fun onOpenApprovalClick() {
        MyLog.e()
        // This posts OnClickApprovalOpen with the bound approval's idx; with no approval bound,
        // nothing happens.
        emitClick(OpenApprovalClick)
    }
}
