/*
 * Runs the approval detail screen. User actions arrive on clickEvents from PagedListService and
 * are dispatched in one subscription. Load requests then flow as idx values through
 * approvalIdxSubject to the detail API, and the first returned Approval sets the confirm text and
 * the user list. The screen's arguments live in SavedStateHandle, so resume and reload can
 * re-request the same idx. A second subject posts a request-confirm and, on success, feeds the idx
 * back into the detail stream. SetParam must arrive first; until then resume, reload and item
 * clicks do nothing.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.ApprovalSignArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.service.tab.PagedListService
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ApprovalDetailViewModel(
    private val state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<
        ApprovalUser,
        ApprovalDetailViewModel.ApprovalDetailAction,
        ApprovalDetailViewModel.ApprovalDetailEvent>(
    state,
    app,
    prefRepo,
    apiRepo
) {
    /**
     * Reloads by going through clickEvents rather than calling the subject directly, so every load
     * takes the same dispatch path; it does nothing before SetParam.
     */
    override fun onWebResumed() {
        MyLog.e()
        currentArgs?.let {
            emitClick(ApprovalDetailAction.LoadApprovalOpen(it.idx))
        }
    }

    /**
     * The clicked item is only logged in the dispatcher; the resulting event carries the screen's
     * idx, not data from the item.
     */
    override fun onItemClick(item: ApprovalUser) {
        MyLog.e()
        emitClick(ApprovalDetailAction.OnClickItem(item))
    }

    private val apiApproval = ApiApproval(apiRepo)
    /**
     * Holds the first element of the last successful non-empty response and is written nowhere
     * else.
     */
    private var approval: Approval? = null
    /**
     * Starts with the not-yet text, so the label shows that text until a load sets a status.
     */
    val approvalConfirmText = NotNullMutableLiveData(getString(R.string.approval_confirm_notyet))

    sealed class ApprovalDetailAction {
        data class SetParam(
            val param: ApprovalDetailFragArgs
        ): ApprovalDetailAction()
        data class LoadApprovalOpen(val idx: Long): ApprovalDetailAction()
        data class OnClickItem(
            val item: ApprovalUser
        ) : ApprovalDetailAction()
        object ReloadApproval :ApprovalDetailAction()
    }
    sealed class ApprovalDetailEvent {
        data class OnClickItem(
            val item: ApprovalSignArgs
        ) : ApprovalDetailEvent()
    }

    /**
     * Backed by SavedStateHandle under KEY_PARAM, so it survives process recreation; it is null
     * until SetParam stores it.
     */
    private var currentArgs: ApprovalDetailFragArgs?
        get() = state.get<ApprovalDetailFragArgs?>(KEY_PARAM)
        set(params) = state.set(KEY_PARAM, params)

    private companion object {
        private const val KEY_PARAM = "key_param"

    }

    /**
     * A PublishSubject gives no replay, which is why it is subscribed in init before any action
     * can emit.
     */
    private val approvalIdxSubject: PublishSubject<Long> = PublishSubject.create()
    private val requestConfirmSubject: PublishSubject<Long> = PublishSubject.create()

    init {
        addDisposable(
            approvalIdxSubject.filter(PositiveIdxFilter)
                .switchMap {
                    MyLog.e("idx : $it")
                    // Each error, success and completion path below resets this with
                    // setVisible(false).
                    setVisible(true)
                    val req = ReqApprovalCommonList().apply {
                        idx = it
                    }
                    apiApproval.getApprovalDetail(req)
                }
                .observeOnMain()
                .doOnError {
                    // A failed load is reported here and the stream is resubscribed, so later idx
                    // values still load.
                    setVisible(false)
                    // An IOException shows the network message; other errors show their own
                    // message, or nothing when the message is null.
                    when (it) {
                        is IOException -> showToast(getString(R.string.msg_network_unstable))
                        else -> it.message?.let { msg -> showToast(msg) }
                    }
                }
                .retry()
                .subscribe({
                    MyLog.e("response = $it")
                    setVisible(false)
                    when {
                        it.success -> {
                            it.items?.let { items ->
                                if (items.isNotEmpty()) {
                                    // Only the first item is used; an empty or null list leaves
                                    // the text, items and counts as they were.
                                    approval = items[0]
                                    approval?.let { approval ->
                                        approval.apply {
                                            // "ING" maps to the not-yet text, "DEL" to an empty
                                            // string, and any other status to the complete text.
                                            when (document_status.value) {
                                                "ING" -> approvalConfirmText.value =
                                                    getString(R.string.approval_confirm_notyet)
                                                "DEL" -> approvalConfirmText.value = ""
                                                else -> approvalConfirmText.value =
                                                    getString(R.string.approval_confirm_complete)
                                            }

                                            // A null user list leaves the previous items and
                                            // counts in place.
                                            approval_user_list?.let { ul ->
                                                this@ApprovalDetailViewModel.items.value = ul
                                                (if (this@ApprovalDetailViewModel.items.value!!.size > 0) {
                                                    selectedCount.value = 0
                                                    maxImageCount.value = 8
                                                } else {
                                                    selectedCount.value = 8
                                                    maxImageCount.value = 0
                                                    titleText.value =
                                                        getString(R.string.no_data_approval_msg)
                                                })
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        else -> showAlertMessage(orCommonError(it.error_msg))
                    }
                }, ignoreError, {
                    // The completion handler also clears visibility, although with retry upstream
                    // the stream normally does not complete.
                    setVisible(false)
                })
        )

        // The filter drops zero and negative idx values. This stream has no retry, so once the
        // error handler runs the subscription receives no further values.
        addDisposable(requestConfirmSubject
            .filter(DeleteBoardDoneAction)
            .switchMap{
                MyLog.e("idx : $it")
                postVisible(true)
                val req = ReqApprovalRequestConfirm(it)
                apiApproval.postApprovalRequestConfirm(req)
            }
            .observeOnMain()
            .subscribe ({
                MyLog.e("response = $it")
                postVisible(false)
                when {
                    it.success -> {
                        // On success the stored idx is pushed straight into the detail stream,
                        // which refreshes the status and user list.
                        currentArgs?.let { args ->
                            approvalIdxSubject.onNext(args.idx)
                        }
                    }
                    else -> showAlertMessage(orCommonError(it.error_msg))
                }
            }, {
                postVisible(false)
                when (it) {
                    is IOException -> showToast(getString(R.string.msg_network_unstable))
                    else -> it.message?.let { msg -> showToast(msg) }
                }
            }, {
                postVisible(false)
            })
        )

        // Every action is handled on the main thread in arrival order; errors are swallowed and
        // completion is ignored.
        addDisposable(
            clickEvents.observeOnMain()
            .subscribe ({
                MyLog.e("event = $it")
                when (it) {
                    is ApprovalDetailAction.SetParam -> {
                        // The arguments are stored before LoadApprovalOpen is emitted, so any
                        // later reload or resume finds the same idx.
                        currentArgs = it.param
                        clickEvents.onNext(ApprovalDetailAction.LoadApprovalOpen(it.param.idx))
                    }
                    is ApprovalDetailAction.LoadApprovalOpen -> {
                        approvalIdxSubject.onNext(it.idx)
                    }
                    is ApprovalDetailAction.OnClickItem -> {
                        MyLog.e("OnClickItem = ${it.item}")
                        // With no stored arguments the click is dropped and no event is published.
                        currentArgs?.let { param ->
                            resultLiveData.value = Event(
                                ApprovalDetailEvent.OnClickItem(
                                    ApprovalSignArgs(
                                        param.idx
                                    )
                                )
                            )
                        }
                    }
                    is ApprovalDetailAction.ReloadApproval -> {
                        // Same request as LoadApprovalOpen, but it uses the stored idx instead of
                        // carrying one.
                        currentArgs?.let { param ->
                            approvalIdxSubject.onNext(param.idx)
                        }
                    }
                }
            }, ignoreError, noOpAction)
        )

    }
}
