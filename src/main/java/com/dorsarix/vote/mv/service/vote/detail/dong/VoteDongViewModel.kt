/*
 * Loads a vote's turnout and its per-dong counts of non-voters, and turns clicks into navigation
 * effects. Actions arrive on clickEvents: Refresh pushes into reloadSubject, whose switchMap zips
 * the detail and dong requests for selectedIdx, and the paired result fills percentLiveData,
 * titleLiveData and residentsLiveData; OnDongClicked becomes a ShowHoListView event on
 * resultLiveData. setSelectedIdx must be called before the first Refresh.
 */
package com.dorsarix.vote.mv.service.vote.detail.dong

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
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VoteDongViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository)
    : WebViewModel<VoteDongViewModel.Action, VoteDongViewModel.Effect>(app, prefRepo) {
    sealed class Idle {
        object Ready : Idle()
    }

    sealed class Action {
        data class OnDongClicked(val item: Resident) : Action()
        object Refresh : Action()
    }

    private var selectedIdx: Int? = null
    private val apiVote = ApiVote(apiRepo)

    val percentLiveData = NotNullMutableLiveData(Pair("", ""))
    val titleLiveData = NotNullMutableLiveData("")
    val residentsLiveData = NotNullMutableLiveData<MutableList<Resident>>(mutableListOf())

    val reloadSubject = PublishSubject.create<Boolean>()

    sealed class Effect {
        data class ShowHoListView(val dong: String) : Effect()
    }

    init {
        // switchMap drops the in-flight pair of requests when a new reload arrives, so only the
        // latest result reaches the subscriber.
        val voteDetailAndDong = reloadSubject.switchMap {
            postVisible(true)
            // The list is emptied in place before loading, without notifying observers; the new
            // items are published later by assigning a copy.
            residentsLiveData.value.clear()
            enabledLiveData.value = true

            val voteDetailReq = selectedIdx?.let { apiVote.getVoteDetail(it) }
            val dongReq = selectedIdx?.let { apiVote.getVoteDong(it) }

            Observable.zip(voteDetailReq, dongReq, VoteDetailZipper)
        }

        // Failures are reported in doOnError and then retry resubscribes to the whole chain, so a
        // failed request shows a toast while later reloads through reloadSubject still reach the
        // subscriber.
        val voteDetailSubscription = voteDetailAndDong
                .ioToMain()
                .doOnError {
                    postVisible(false)
                    visibilityLiveData.value = false
                    showToast(getString(R.string.msg_network_unstable))
                }
                .retry()
                .subscribe({
                    postVisible(false)
                    visibilityLiveData.value = false
                    val (detail, dong) = it

                    if (detail.success) {
                        detail.items?.let {
                            // Turnout is curVoteCount over total_vote_count times 100 with one
                            // decimal, e.g. 3 of 8 gives "37.5 %"; the same string fills both
                            // halves of the pair.
                            val percent = String.format("%.1f", it.vote.curVoteCount.toFloat() / it.vote.total_vote_count.toFloat() * 100) + " %"
                            percentLiveData.value = Pair(percent, percent)
                            val title = app.resources.getString(R.string.vote_dong_info, it.vote.total_vote_count, it.vote.curVoteCount)
                            titleLiveData.value = title
                        }
                    }

                    dong.items?.let {
                        // Dong keys are sorted so the grid shows them in order; null keys are
                        // skipped and a missing count becomes 0 in the Resident.
                        val list = ArrayList(it.keys).apply { sort() }
                        val len = list.size
                        if (len > 0) {
                            val temp = mutableListOf<Resident>()
                            for (i in 0 until len) {
                                val line = list[i]
                                if (line != null) {
                                    val cnt = it[line]
                                    val voteDongTitle = app.resources.getString(R.string.vote_dong, line)
                                    val notVoteCount = app.resources.getString(R.string.vote_not_cnt, cnt)
                                    temp.add(Resident(0, 0, "", line, "", voteDongTitle, cnt ?: 0, notVoteCount, false, false, false, "", ""))
                                }
                            }
                            residentsLiveData.value.addAll(temp)
                            // Assigning a new list copy is what notifies observers, because the
                            // addAll above only changes the existing list in place.
                            residentsLiveData.value = residentsLiveData.value.toMutableList()
                        }

                        // This check sits inside the dong.items block, so a response without items
                        // leaves these empty-state fields unchanged; with items, the size counts
                        // only this load's entries because the list was cleared at reload.
                        val lvItemListSize = residentsLiveData.value.size
                        MyLog.e("lvItemListSize : $lvItemListSize")

                        if (lvItemListSize > 0) {
                            selectedCount.value = 0
                            maxImageCount.value = 8
                        } else {
                            selectedCount.value = 8
                            maxImageCount.value = 0
                            titleText.value = getString(R.string.cm_empty_msg)
                        }
                    }

                }, {
                    postVisible(false)
                    visibilityLiveData.value = false
                    showToast(getString(R.string.msg_network_unstable))
                }, {
                    postVisible(false)
                    visibilityLiveData.value = false
                })

        addDisposable(voteDetailSubscription)

        val rxSubscription = clickEvents
                .observeOnMain()
                .subscribe({
                    // OnDongClicked passes only the dong name of the clicked Resident into the
                    // effect; Refresh forwards to reloadSubject, where the loading happens.
                    when (it) {
                        is Action.OnDongClicked -> resultLiveData.value = Event(Effect.ShowHoListView(it.item.dong))
                        is Action.Refresh -> reloadSubject.onNext(true)
                    }
                }, {}, {})

        addDisposable(rxSubscription)
    }

    fun setSelectedIdx(idx: Int) {
        selectedIdx = idx
    }

    /**
     * When WebViewModel calls onWebResumed, the list is reloaded through the same Refresh action
     * the fragment sends.
     */
    override fun onWebResumed() {
        emitClick(Action.Refresh)
    }

    //region input: event callbacks
    fun onDongClicked(resident: Resident) {
        emitClick(Action.OnDongClicked(resident))
    }
    //endregion
}
