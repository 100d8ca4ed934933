/*
 * Drives the screen that lists vote users: it loads the list from the server on request and turns
 * user actions into one-shot screen events. Each value on triggerSubject starts a fetch that uses
 * the stored position, dong and ho and fills userList. The init subscription maps each incoming
 * UiAction to one UiEvent on resultLiveData. The chosen name and visit type persist between calls,
 * so selecting a user, then a visit type, then calling confirmVoteType yields the detail event.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.data.remote.entity.VoteExErp
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel.UiAction.*
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel.UiEvent.*
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VoteUserListViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<VoteUserListViewModel.UiAction, VoteUserListViewModel.UiEvent>(app, prefRepo) {
    private var apiVote: ApiVote = ApiVote(apiRepo)
    /**
     * Starts empty and is replaced by a new list after each successful load.
     */
    val userList = NotNullMutableLiveData<MutableList<VoteExErp>>(ArrayList())
    private var selectedPosition = 0
    private var dong = ""
    private var ho = ""
    private var selectedName = ""

    /**
     * 방문유형
     */
    private var visitType = ""
    /**
     * Position, dong and ho are read only when a refresh starts, so set them before emitting on
     * triggerSubject.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setDong(dong: String) {
        this.dong = dong
    }

    fun setHo(ho: String) {
        this.ho = ho
    }

    val triggerSubject: PublishSubject<Boolean> = PublishSubject.create()
    init {
        /*
         * 갱신 요청 시 서버에서 사용자 목록 조회
         */
        addDisposable(triggerSubject
            .switchMap {
                postVisible(true)
                // Empties the list in place before the request, so a response with no items leaves
                // it empty.
                userList.value.clear()
                enabledLiveData.value = true
                // switchMap drops a request still running when a new trigger arrives, so only the
                // latest refresh updates the list. Errors are reported here and replaced by an
                // empty stream, so one failed request does not end the subscription.
                apiVote.getVoteUserListFromErp(selectedPosition, dong, ho)
                    .ioToMain()
                    .doOnError {
                        postVisible(false)
                        showToast(getString(R.string.msg_network_unstable))
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .ioToMain()
            .subscribe({
                postVisible(false)
                // A response without success shows the server's error_msg as an alert, and shows
                // nothing when that message is null.
                if (it.success) {
                    it.items?.let { item ->
                        userList.value.addAll(item)
                        // Assigns a fresh copy so the LiveData receives a new value rather than
                        // only a changed list.
                        userList.value = ArrayList<VoteExErp>().apply {
                            this.addAll(userList.value)
                        }
                    }
                    val lvItemListSize = userList.value.size
                    MyLog.e("lvItemListSize : $lvItemListSize")
                    // selectedCount is reset only when at least one user came back. An empty
                    // result leaves it unchanged.
                    if (lvItemListSize > 0) {
                        selectedCount.value = 0
                    }
                } else it.error_msg?.let { message -> showAlertMessage(message) }
            }, {
                postVisible(false)
                showToast(getString(R.string.msg_network_unstable))
            }, {
                postVisible(false)
            }))
        // Refresh starts a load. Reset hides the vote view, start opens the type view, type
        // selection opens the detail view, and visit confirmation shows the empty view.
        addDisposable(clickEvents.observeOnMain().subscribe({
            if (it is OnVoteRefreshBtnClicked) {
                triggerSubject.onNext(true)
            } else if (it is OnVoteResetBtnClicked) {
                resultLiveData.value = Event(HideVoteView)
            } else if (it is OnVoteStartBtnClicked) {
                resultLiveData.value = Event(ShowVoteTypeView(it.name))
            } else if (it is OnVoteTypeSelected) {
                resultLiveData.value = Event(ShowVoteDetailView(it.name, it.type))
            } else if (it is OnConfirmVisitClicked) {
                resultLiveData.value = Event(ShowEmptyView)
            }
        }, EmptyErrorConsumer, EmptyActionRunner))
    }

    /**
     *  선택 후 start 버튼 클릭
     */
    fun selectUser(name: String) {
        selectedName = name
        emitClick(OnVoteStartBtnClicked(name))
    }

    /**
     *  사용자 클릭 시
     */
    fun onUserClicked(item: VoteExErp) {
        // A row with no name gives an alert, and an adult with existPollBook is selected at once.
        // An adult without it is selected only after the dialog is confirmed, and anyone else gets
        // the no-adult event.
        if (item.name.isNullOrEmpty()) {
            showAlertMessage(
                application.resources.getString(R.string.vote_no_user_name)
            )
        } else if (item.adult) {
            if (item.existPollBook) {
                item.name?.let { selectUser(it) }
            } else {
                val message: String =
                    application.resources.getString(R.string.vote_check_if_permission)
                val cancelMessage: String =
                    application.resources.getString(R.string.cancel)
                val confirmMessage: String =
                    application.resources.getString(R.string.vote_confirm_title)

                showConfirmDialog("", message, cancelMessage, confirmMessage).subscribe(
                    ConfirmConsumer(item, this)
                )
            }
        } else {
            item.name?.let { resultLiveData.value = Event(ShowNoAdultView(it)) }
        }
    }

    /**
     *  선택 해제
     */
    fun clearSelection() {
        selectedName = ""
        visitType = ""
    }

    /**
     *  Vote Type 확인
     */
    fun confirmVoteType() {
        // Nothing is emitted until selectUser has stored a name. visitType may still be empty at
        // this point.
        if (selectedName.isNotEmpty()) {
            emitClick(OnVoteTypeSelected(selectedName, visitType))
        }
    }

    /**
     *  상세보기 닫기 요청
     */
    fun dismissDetail() {
        emitClick(OnVoteResetBtnClicked)
    }

    /**
     *  방문유형
     */
    fun selectVisitType(typeVisit : String) {
        MyLog.e("${selectedName} / $typeVisit")
        // Stores the type for a later confirmVoteType call. The action emitted here only leads to
        // the empty view.
        visitType = typeVisit
        emitClick(OnConfirmVisitClicked)
    }

    sealed class UiAction {
        object OnVoteRefreshBtnClicked : UiAction()
        object OnVoteResetBtnClicked : UiAction()
        data class OnVoteStartBtnClicked(val name: String) : UiAction()
        data class OnVoteTypeSelected(val name: String, val type: String) : UiAction()
        object OnConfirmVisitClicked : UiAction()
    }

    sealed class UiEvent {
        object HideVoteView : UiEvent()
        data class ShowVoteTypeView(val name: String) : UiEvent()
        data class ShowVoteDetailView(val name: String, val type: String) : UiEvent()
        object ShowEmptyView : UiEvent()
        data class ShowNoAdultView(val name: String) : UiEvent()
    }
}
