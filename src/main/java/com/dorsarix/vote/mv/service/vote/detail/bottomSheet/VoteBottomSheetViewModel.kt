/*
 * Drives the vote detail bottom sheet. Each emission on refreshSubject loads the vote detail,
 * gives every candidate a viewType, picks one of six view types, and fills title, message, header
 * and, for open votes, the candidate list. Only ended votes continue to a second request for
 * per-option counts, from which candidateList and selectionList are rebuilt with those counts. UI
 * events arriving on the inherited clickEvents stream either trigger that refresh or become
 * one-shot actions, image views or alerts. voteId must be set before a refresh can reach the
 * network, and subclasses supply message and header text through three open hooks that do nothing
 * here.
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.data.remote.entity.Candidate
import com.dorsarix.vote.mv.data.remote.entity.Vote
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteOptionList
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

open class VoteBottomSheetViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : VoteViewModel<VoteViewModel.VoteViewState, VoteBottomSheetViewModel.VoteBottomSheetAction>(state, app, prefRepo, apiRepo) {

    /**
     * Wraps apiRepo and supplies the detail and option-count requests used by the refresh chain.
     */
    val voteApi = ApiVote(apiRepo)
    var voteId : Int? = null
    /**
     * Chooses between the sign view types ONE to FOUR and the plain types FIVE and SIX in
     * applyVoteDetailAndCheck.
     */
    var signMode = false
    /**
     * Set true only in sign mode for an open vote the user has not voted on; selectCandidate
     * ignores taps while it is false.
     */
    var selectable : Boolean = false

    /**
     * -1 means nothing is picked; onSignButtonClicked sends this index plus one.
     */
    var selectedIndex = -1

    val voteEnabled = NotNullMutableLiveData(false)

    val footerVisibility = NotNullMutableLiveData(View.GONE)
    val voteMessage = NotNullMutableLiveData("")
    val voteTitle = NotNullMutableLiveData("")
    /**
     * Starts as the disabled drawable and switches to the yellow one on the first accepted
     * selection.
     */
    val buttonBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.btn_common_disable))

    val candidateList = NotNullMutableLiveData(mutableListOf<Candidate>())

    val headerTitle = NotNullMutableLiveData("")
    val headerVisibility = NotNullMutableLiveData(View.GONE)
    val totalCountText = NotNullMutableLiveData("")
    val currentCountText = NotNullMutableLiveData("")

    /**
     * Built from the same detail candidates as candidateList, but against total_vote_count instead
     * of curVoteCount; posting it also sets selectionShown.
     */
    val selectionList = NotNullMutableLiveData(mutableListOf<Candidate>())
    val selectionShown = MutableLiveData<Boolean>()

    /**
     * Each emission starts a detail reload, and switchMap drops any reload still in flight when a
     * newer one arrives.
     */
    val refreshSubject = PublishSubject.create<Boolean>()

    /**
     * Extends VoteViewState so these events can travel on the same click stream as EmptyState.
     */
    sealed class VoteBottomSheetEvent : VoteViewModel.VoteViewState() {
        object SignButtonClickedEvent : VoteBottomSheetEvent()
        data class OnCandidateDetailClicked(val candidate: Candidate, val isVoteEnd: Boolean) : VoteBottomSheetEvent()
    }

    /**
     * Delivered once through resultLiveData wrapped in Event.
     */
    sealed class VoteBottomSheetAction {
        object ShowCandidateSelectionAction : VoteBottomSheetAction()
        data class ShowSignViewAction(val selectedNumber: Int) : VoteBottomSheetAction()
    }

    init {
        addDisposable(refreshSubject
            .switchMap {
                // Shows the progress state before the detail request is made.
                postVisible(true)
                voteApi.getVoteDetail(voteId ?: return@switchMap null)
            }.ioToMain()
            .filter { detailResponse ->
                val result = detailResponse.applyVoteDetailAndCheck()
                // The filter passes only ended votes, which need option counts. An open vote
                // already has its candidate list from applyVoteDetailAndCheck, so progress is
                // hidden and the chain stops for that refresh.
                if (! result) {
                    postVisible(false)
                }
                result
            }
            .switchMap { detailResponse ->
                Observable.zip(voteId?.let { voteApi.getVoteOption(it) },
                    Observable.just(detailResponse),
                    BiFunction<ResVoteOptionList, ResVoteDetail, Pair<ResVoteOptionList, ResVoteDetail>> { resVoteOptionList, resVoteDetail ->
                        Pair(resVoteOptionList, resVoteDetail)
                    })
            }.ioToMain()
            .doOnError {
                // Any failure hides progress and shows the network message. retry then
                // resubscribes to refreshSubject, so later refresh requests still run.
                postVisible(false)
                showToast(getString(R.string.msg_network_unstable))
            }
            .retry()
            .subscribe(
                { voteOptionDetailPair ->
                    postVisible(false)
                    // first holds the option counts and second the detail that passed the filter;
                    // zip pairs them so counts and candidates come from the same refresh.
                    voteOptionDetailPair.first.handleVoteOptionsLoaded(voteOptionDetailPair.second)
                }, {
                    postVisible(false)
                    showToast(getString(R.string.msg_network_unstable))
                }, {
                    postVisible(false)
                }
            )
        )

        addDisposable(clickEvents.observeOnMain()
            .subscribe(
                { event ->
                    when (event) {
                        is VoteViewState.EmptyState -> {
                            // An EmptyState event is what triggers a detail reload.
                            refreshSubject.onNext(true)
                        }
                        is VoteBottomSheetEvent.SignButtonClickedEvent -> {
                            // Comes from onVoteButtonClicked and asks the screen to open candidate
                            // selection.
                            resultLiveData.value = Event(VoteBottomSheetAction.ShowCandidateSelectionAction)
                        }
                        is VoteBottomSheetEvent.OnCandidateDetailClicked -> {
                            // A null picture counts as empty. Without an image, an alert appears
                            // only for ended votes and nothing happens otherwise.
                            val image = event.candidate.picture ?: ""
                            if (TextUtils.isEmpty(image)) {
                                if (event.isVoteEnd) {
                                    showAlertMessage(getString(R.string.vote_candidate_img_deleted))
                                }
                            } else {
                                showImage(image)
                            }
                        }
                    }
                }, {

                }, {

                }
            ))
    }

    /**
     * Finds the highest vote_cnt and maps each option's vote to its vote_cnt. Both are then passed
     * to two lists built from the detail, one against total_vote_count for selectionList and one
     * against curVoteCount for candidateList. Example: options (1,5) and (2,9) give maxCount 9 and
     * map {1:5, 2:9}. A repeated vote key keeps the last count, and empty or null items leave
     * maxCount 0 and the map empty. When success is false, only error_msg is shown.
     */
    private fun ResVoteOptionList.handleVoteOptionsLoaded(detailResponse: ResVoteDetail) {
        if (success) {
            var maxCount = 0
            val voteCountMap = HashMap<Int, Int>()
            items?.run {
                if (size > 0) {
                    forEach { option ->
                        if (option.vote_cnt > maxCount) {
                            maxCount = option.vote_cnt
                        }
                        voteCountMap[option.vote] = option.vote_cnt
                    }
                }
            }

            // Each list is built only when its base count is non-null, and both lists share the
            // same maxCount and map.
            val totalVoteCount = detailResponse.items?.vote?.total_vote_count
            totalVoteCount?.run {
                val selectionList = detailResponse.buildCandidateList(totalVoteCount, maxCount, voteCountMap)
                selectionList?.run {
                    updateSelectionList(selectionList)
                }
            }

            val currentCount = detailResponse.items?.vote?.curVoteCount
            currentCount?.run {
                val candidateList = detailResponse.buildCandidateList(currentCount, maxCount, voteCountMap)
                candidateList?.run {
                    updateCandidateList(candidateList)
                }
            }

        } else {
            error_msg?.run {
                showAlertMessage(this)
            }
        }
    }

    /**
     * Runs assignViewTypes first so candidates carry a viewType before any list is built. It then
     * picks a view type from signMode, status and isVote, and returns true only for the ended
     * types THREE, FOUR and SIX. Example: sign mode, open vote, isVote 0 gives TYPE_ONE, makes the
     * list selectable and returns false. A null items also returns false.
     */
    private fun ResVoteDetail.applyVoteDetailAndCheck() : Boolean {
        assignViewTypes()
        var isFinish = false
        items?.run {
            val viewType : Int
            if (signMode) {
                if (vote.status == "종료") {
                    if (vote.isVote != 0) {
                        viewType = TYPE_FOUR
                    } else {
                        viewType = TYPE_THREE
                    }
                } else {
                    if (vote.isVote != 0) {
                        viewType = TYPE_TWO
                    } else {
                        selectable = true
                        viewType = TYPE_ONE
                    }
                    // onVoteUpdated runs only for open votes, in either mode.
                    onVoteUpdated()
                }
            } else {
                if (vote.status == "종료") {
                    viewType = TYPE_SIX
                } else {
                    viewType = TYPE_FIVE
                    onVoteUpdated()
                }
            }

            // Open votes show the detail's own selection list at once, while ended votes wait for
            // the counts from handleVoteOptionsLoaded.
            if (viewType == TYPE_THREE || viewType == TYPE_FOUR || viewType == TYPE_SIX) {
                isFinish = true
            } else {
                updateCandidateList(selection)
            }
            // Message, title and header are refreshed for every view type through the overridable
            // hooks.
            updateVoteMessage(viewType, vote)

            vote.title?.let {
                voteTitle.value = it
            }

            updateVoteHeader(vote)
        }

        return isFinish
    }

    /**
     * 리스트를 새 객체로 교체해서 observer 에게 변경을 알린다.
     */
    private fun updateCandidateList(list: ArrayList<Candidate>) {
        // Clearing first means a caller that passed candidateList.value itself would see it
        // emptied before addAll, which is why selectCandidate passes a copy.
        candidateList.value.clear()
        enabledLiveData.value = true
        candidateList.value.addAll(list)
        val newList = mutableListOf<Candidate>()
        newList.addAll(candidateList.value)
        candidateList.value = newList
    }

    /**
     * Follows the same copy-and-reassign pattern as updateCandidateList, and marks the selection
     * view as shown before posting the new list.
     */
    private fun updateSelectionList(list: ArrayList<Candidate>) {
        selectionList.value.clear()
        selectionShown.value = true
        selectionList.value.addAll(list)
        val newList = mutableListOf<Candidate>()
        newList.addAll(selectionList.value)
        selectionList.value = newList
    }

    /**
     * 후보 리스트의 viewType을 정리하는 메소드
     */
    private fun ResVoteDetail.assignViewTypes() {
        // Vote types 1, 2 and 1001 give candidates 0 when ended and 1 when open, and any other
        // type gives 2 and 3. Nothing changes when success is false or items is null.
        if (this.success) {
            items?.let { detailResponse ->
                detailResponse.vote.run {
                    val voteType = this.type
                    val status = this.status
                    detailResponse.selection.forEach { c: Candidate ->
                        when (voteType) {
                            1, 2, 1001 -> {
                                c.viewType =
                                    when (status) {
                                        "종료" -> {
                                            0
                                        }
                                        else -> {
                                            1
                                        }
                                    }
                            }
                            else -> {
                                c.viewType =
                                    if(status == "종료") {
                                        2
                                    } else {
                                        3
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 후보리스트를 만드는 로직
     */
    private fun ResVoteDetail.buildCandidateList(totalVoteCount: Int, max: Int, voteCountMap: HashMap<Int, Int>) : ArrayList<Candidate>? {
        // Builds new Candidate objects, each given the shared count map, the base count and max.
        // Returns null only when items or selection is null; an empty selection gives an empty
        // list.
        items?.selection?.run {
            val candidates = ArrayList<Candidate>()
            for (candidate in this) {
                candidates.add(Candidate(candidate.name, candidate.picture,
                    candidate.visible_yn, candidate.viewType,
                    voteCountMap, totalVoteCount, max))
            }
            return candidates
        } ?: let {
            return null
        }
    }

    /**
     * Called from applyVoteDetailAndCheck with the chosen view type; it is empty here, so the base
     * class sets no message.
     */
    open fun updateVoteMessage(viewType: Int, vote: Vote) {

    }

    /**
     * Called after the message on every detail refresh; it is empty here, so header and footer
     * stay at their defaults.
     */
    open fun updateVoteHeader(status: Vote) {

    }

    /**
     * Called only while the vote is open.
     */
    open fun onVoteUpdated() {

    }

    fun onSignButtonClicked() {
        // An index of -1 means no candidate was picked, so an alert appears instead of the action.
        if (selectedIndex == -1) {
            showAlertMessage(getString(R.string.vote_no_option))
        } else {
            // Sends a one-based number, so index 0 becomes 1.
            resultLiveData.value = Event(VoteBottomSheetAction.ShowSignViewAction(selectedIndex + 1))
        }
    }

    fun onVoteButtonClicked() {
        emitClick(VoteBottomSheetEvent.SignButtonClickedEvent)
    }

    fun onCandidateDetailClicked(candidate: Candidate, isFinished: Boolean) {
        emitClick(VoteBottomSheetEvent.OnCandidateDetailClicked(candidate, isFinished))
    }

    fun onSelectionStateChanged(isShown: Boolean) {

    }

    fun selectCandidate(index: Int) {
        // Taps do nothing until applyVoteDetailAndCheck has found an open, unvoted vote in sign
        // mode.
        if (!selectable) return
        selectedIndex = index
        for (i in 0 until candidateList.value.size) {
            // At most one item ends up marked. An index outside the list clears every mark, yet it
            // is still stored and changes the button.
            candidateList.value[i].isSelected = index == i
        }

        buttonBackground.value = application.resources.getDrawable(R.drawable.btn_common_yellow)
        // A copy is passed because updateCandidateList clears candidateList.value before adding.
        updateCandidateList(ArrayList(candidateList.value))
    }

    fun setVoteId(voteId: Int) {
        // Both the detail and option requests read this value, so it has to be set before a
        // refresh is requested.
        this.voteId = voteId
    }
}
