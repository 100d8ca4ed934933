/*
 * Drives a paged approval list for one screen. Argument, status and reload events travel through
 * approvalEventSubject, while load-more and item-click events travel through baseTabSubject, and
 * both paths end in emitRequest, which pushes an ApprovalRequest into requestSubject. The
 * switchMap on requestSubject picks an ApiApproval endpoint from approvalType, appends each
 * response to items, advances pageIndex and sets the empty-state LiveData values. The inherited
 * isEditing and isWebVisible flags gate paging: a request is sent only when both are false, and a
 * first-page load clears them. Until a SetParamEvent arrives, approvalType stays 0 and loads use
 * the general or open list endpoint.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * savedState is passed to the superclass and also kept here so saveArgs can write the arguments
 * under its own key.
 */
class ApprovalViewModel2(
    private val savedState: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Approval, Event2, ApprovalViewModel2.Effect>(
    savedState,
    app,
    prefRepo,
    apiRepo
) {

    /**
     * Called by the status RadioGroup with the checked button's id, which is passed on as a
     * CheckedChangeEvent index and then matched against the status button ids.
     */
    override fun onPageSelected(position: Int) {
        MyLog.e("checkedId = $position")
        approvalEventSubject.onNext(ApprovalEvent.CheckedChangeEvent(position))
    }

    override fun onStop() {
        // Sends isFirst = false, so paging continues from the current pageIndex without clearing
        // items.
        baseTabSubject.onNext(Event2.OnBaseTabProgressLoadMore(false))
    }

    override fun onWebResumed() {
        // Sends isFirst = true, which empties the list and reloads from offset 0.
        postBaseTabEvent(Event2.OnBaseTabProgressLoadMore(true))
    }

    fun reloadFromStart() {
        MyLog.e()
        // The reload passes through clickOnceSubject and its throttleClicks before it reaches
        // approvalEventSubject.
        clickOnceSubject.onNext(ApprovalEvent.ReloadEvent)
    }

    /**
     * Used only when approvalType is outside 1..5, where it chooses the open list over the general
     * list; every ReloadEvent flips it.
     */
    val openOnly = NotNullMutableLiveData(false)

    private var apiApproval = ApiApproval(apiRepo)

    private val clickOnceSubject = PublishSubject.create<ApprovalEvent>()
    private val requestSubject = PublishSubject.create<ApprovalRequest>()
    val baseTabSubject = PublishSubject.create<Event2>()
    val approvalEventSubject = PublishSubject.create<ApprovalEvent>()

    private var mode: String? = null
    /**
     * Stays 0 until a SetParamEvent sets it; the switchMap reads it to choose the endpoint.
     */
    private var approvalType = 0
    /**
     * The defaults match what btnAll maps to. status is sent for every type except 3 and 5, and
     * reqStatus only for type 3.
     */
    private var status: String = "all"
    private var reqStatus: String = "NONE"


    /**
     * Kotlin runs initializers in textual order, so the subjects above must stay declared before
     * this block, or the subscriptions would see null.
     */
    init {
        clickOnceSubject
            .throttleClicks()
            .subscribe {
                approvalEventSubject.onNext(it)
            }.let(::addDisposable)

        // switchMap drops the result of an older request that is still in flight once a newer
        // ApprovalRequest arrives.
        requestSubject
            .switchMap {
                setVisible(true)
                // Setting this flag makes emitRequest refuse further requests until a response or
                // an error clears it.
                isWebVisible = true
                // the list type from the approval args picks the endpoint
                val source = when (approvalType) {
                    1 -> apiApproval.getApprovalNeed(
                        ReqApprovalCommonList(it.status, "", it.begin)
                    )
                    2 -> apiApproval.getApprovalConfirm(
                        ReqApprovalCommonList(it.status, "", it.begin)
                    )
                    3 -> apiApproval.getApprovalRequestOpen(
                        ReqApprovalCommonList("", it.reqStatus, it.begin)
                    )
                    4 -> apiApproval.getApprovalWrite(
                        ReqApprovalCommonList(it.status, "", it.begin)
                    )
                    5 -> apiApproval.getApprovalDelete(
                        ReqApprovalCommonList("", "", it.begin)
                    )
                    else -> {
                        if (openOnly.value)
                            apiApproval.getApprovalOpenList(
                                ReqApprovalCommonList(it.status, "", it.begin)
                            )
                        else
                            apiApproval.getApprovalList(
                                ReqApprovalCommonList(it.status, "", it.begin)
                            )
                    }
                }
                // Per-request errors are logged, the flags are cleared, and the error is swallowed
                // with an empty Observable so that requestSubject keeps serving later requests.
                source
                    .observeOnMain()
                    .doOnError {
                        setVisible(false)
                        isWebVisible = false
                        MyLog.e(it.message)
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOnMain()
            .subscribe({ res ->
                MyLog.e("res = $res")
                // The flags are cleared on every response, whether it succeeded or failed.
                setVisible(false)
                isWebVisible = false
                if (res.success) {
                    // When the response has null items, the list, the paging state and the
                    // empty-state values all stay unchanged.
                    res.items?.let {
                        val size = it.size
                        // pageIndex counts items, not pages. Pages of 10 and then 7 send begin 0
                        // and then 10, leave pageIndex at 17 and set isEditing.
                        pageIndex += size
                        if (size < 10) {
                            // A short page marks the end of the data: emitRequest then skips
                            // load-more calls until a first-page load resets isEditing.
                            isEditing = true
                        }
                        items.value.addAll(it)
                        // The list is appended in place and then copied into a new ArrayList, so
                        // assigning it to the LiveData hands observers a new instance.
                        val newItems = ArrayList<Approval>()
                        newItems.addAll(items.value)
                        items.value = newItems
                        if (items.value.isNotEmpty()) {
                            selectedCount.value = 0
                            maxImageCount.value = 8
                        }
                        else {
                            // An empty list after loading selects the no-data state and shows the
                            // no-data message as the title.
                            selectedCount.value = 8
                            maxImageCount.value = 0
                            titleText.value = getString2(R.string.no_data_approval_msg)
                        }
                    }
                }
                else {
                    showAlertMessage(res.error_msg.orCommonError)
                }
            }, {
                setVisible(false)
                MyLog.e(it.message)
            }, {
                setVisible(false)
            }).let(::addDisposable)

        baseTabSubject
            .observeOnMain()
            .subscribe({
                // Load-more events forward isFirst to emitRequest. Click events post
                // ShowDetailEffect only when the item is an Approval, and any other item is
                // ignored.
                when (it) {
                    is Event2.OnBaseTabProgressLoadMore -> {
                        MyLog.e("OnBaseTabProgressLoadMore ${it.isFirst}")
                        emitRequest(it.isFirst)
                    }
                    is Event2.OnClickItem<*> -> {
                        MyLog.e(it.item.toString())
                        (it.item as? Approval)?.let { item -> resultLiveData.value =
                            Event(Effect.ShowDetailEffect(item))
                        }
                    }
                    else -> {}
                }
            }, BaseTabErrorLogger, BaseTabEmptyAction)
            .let(::addDisposable)

        approvalEventSubject
            .observeOnMain()
            .subscribe({ ev ->
                MyLog.e("rxInContractEvent $ev")
                when (ev) {
                    is ApprovalEvent.SetParamEvent -> {
                        // The arguments are saved to the SavedStateHandle before the type is
                        // applied and the first page is requested.
                        saveArgs(ev.param)
                        mode = ev.param.mode
                        approvalType = ev.param.type
                        baseTabSubject.onNext(Event2.OnBaseTabProgressLoadMore(true))
                    }
                    is ApprovalEvent.ReloadEvent -> {
                        // Each reload flips between the open and the general list and then
                        // restarts from offset 0, so two reloads return to the starting list.
                        openOnly.value = !openOnly.value
                        emitRequest(true)
                    }
                    is ApprovalEvent.CheckedChangeEvent -> {
                        // For example, btnDoing gives "ing" and "REQUEST_WAIT", while an unmatched
                        // id sets both strings to "".
                        status = when (ev.index){
                            R.id.btnAll -> { "all" }
                            R.id.btnDoing -> { "ing" }
                            R.id.btnDone -> {  "done" }
                            else -> { "" }
                        }

                        reqStatus = when (ev.index){
                            R.id.btnAll -> { "NONE" }
                            R.id.btnDoing -> { "REQUEST_WAIT" }
                            R.id.btnDone -> {  "REQUEST_CONFIRM" }
                            else -> { "" }
                        }

                        emitRequest(true)
                    }
                }
            }, ApprovalErrorLogger, ApprovalEmptyAction)
        .let(::addDisposable)

        MyLog.e("init complete")
    }

    fun postBaseTabEvent(event: Event2) {
        baseTabSubject.onNext(event)
    }

    /**
     * A request is sent only when neither flag is set. A load-more that arrives while a request is
     * in flight is dropped, not queued.
     */
    private fun emitRequest(isFirst: Boolean) {
        MyLog.e()
        resetPaging(isFirst)
        if (!isEditing && !isWebVisible) {
            MyLog.e()
            requestSubject.onNext(
                ApprovalRequest(
                    isFirst,
                    status,
                    reqStatus,
                    pageIndex
                )
            )
        }
    }

    private fun resetPaging(isFirst: Boolean) {
        // A load-more keeps pageIndex, items and both flags exactly as they are.
        if (isFirst.not()) return

        pageIndex = 0
        isEditing = false
        isWebVisible = false
        // The list is cleared in place, and the LiveData is not reassigned until the next
        // successful response.
        items.value.clear()
        enabledLiveData.value = true
    }

    private fun saveArgs(param: ApprovalArgs) {
        // ApprovalArgs must be a type that SavedStateHandle can store under this key.
        savedState["key_param"] = param
    }

    override fun onItemClick(item: Approval) {
        MyLog.e()
        // The click goes through baseTabSubject, so the detail effect is posted after
        // observeOnMain.
        postBaseTabEvent(Event2.OnClickItem(item))
    }

    /**
     * begin holds pageIndex as it was when emitRequest built the request.
     */
    data class ApprovalRequest(
        val isFirst: Boolean,
        val status: String,
        val reqStatus: String,
        val begin: Int
    ) {
        override fun toString() =
            "RequestApproval(isFirst=$isFirst, status=$status, reqStatus=$reqStatus, begin=$begin)"
    }

    sealed class ApprovalEvent {
        data class SetParamEvent(val param: ApprovalArgs) : ApprovalEvent() {
            override fun toString() = "SetParam(param=$param)"
        }
        object ReloadEvent : ApprovalEvent()
        data class CheckedChangeEvent(val index: Int) : ApprovalEvent() {
            override fun toString() = "OnCheckedChangeStatus(index=$index)"
        }
    }

    /**
     * Effects reach resultLiveData wrapped in Event.
     */
    sealed class Effect {
        data class ShowDetailEffect(val item: Approval) : Effect() {
            override fun toString() = "ShowApprovalDetailView(item=$item)"
        }
    }

}
