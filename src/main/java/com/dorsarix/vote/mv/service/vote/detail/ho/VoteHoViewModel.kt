/*
 * Drives a screen listing the units (ho) of one selected building (dong) for one vote. Resuming
 * the screen emits OnScreenLoaded, which pushes into hoRefreshSubject; that fetches a map of unit
 * to count and turns it into Resident rows in residents. Clicking a row routes on hasBallot: one
 * path fetches the resident's vote info and shows it as an alert, the other sends
 * ShowVoteStartView to the view. setSelectedDong and setVoteIdx should run before the first
 * emission, because both requests read those fields when a subject fires.
 */
package com.dorsarix.vote.mv.service.vote.detail.ho

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.ui.KeyComparator
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject

class VoteHoViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<VoteHoViewModel.VoteHoEvent, VoteHoViewModel.VoteHoViewEvent>(app, prefRepo) {

    private var apiVote: ApiVote = ApiVote(apiRepo)

    /**
     * Until the setters run, requests go out with vote index 0 and an empty dong.
     */
    private var voteIdx: Int = 0
    private var selectedDong: String = ""

    /**
     * The list is changed in place and then replaced with a copy, so observers are notified only
     * on that reassignment.
     */
    val residents = NotNullMutableLiveData<MutableList<Resident>>(mutableListOf())

    val hoSelectSubject: PublishSubject<String> = PublishSubject.create()
    val hoRefreshSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // switchMap drops a pending lookup when a new unit is picked, so only the latest pick can
        // raise an alert.
        val voteUserInfoObservable = hoSelectSubject.switchMap { selectedHo ->
            postVisible(true)

            val params = hashMapOf<String, String>().apply {
                put("dong", selectedDong)
                put("ho", selectedHo)
                put("vote_idx", this@VoteHoViewModel.voteIdx.toString())
            }

            apiVote.getVoteUserInfo(params)
        }

        addDisposable(voteUserInfoObservable
            .ioToMain()
            .doOnError {
                postVisible(false)
                showToast(getString(R.string.msg_network_unstable))
            }
            .retry()
            .subscribe({
                postVisible(false)
                // A success with no meta, or a failure with no error_msg, shows nothing beyond
                // hiding the loading state.
                when (it.success) {
                    true -> {
                        it.meta?.let { userInfo ->
                            val msg = app.resources.getString(
                                R.string.vote_user_info,
                                userInfo.dong ?: "",
                                userInfo.ho ?: "",
                                userInfo.name ?: "",
                                userInfo.strRegdate
                            )

                            showAlertMessage(msg)
                        }
                    }
                    else -> {
                        it.error_msg?.let { msg ->
                            showAlertMessage(msg)
                        }
                    }
                }
            }, {
                postVisible(false)
                showToast(getString(R.string.msg_network_unstable))
            }, {
                postVisible(false)
            }))

        // Each refresh first empties the current rows and enables the screen, and only then starts
        // the request for the current dong and vote index.
        val voteHoObservable = hoRefreshSubject.switchMap {
            postVisible(true)
            residents.value.clear()
            enabledLiveData.value = true

            apiVote.getVoteHo(selectedDong, voteIdx)
        }

        addDisposable(voteHoObservable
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

                // 동호수 매핑
                it.items?.let { hoList ->
                    val keyList = hoList.keys.toMutableList().apply {
                        // Units are sorted by KeyComparator, so rows appear in its order rather
                        // than in the map's iteration order.
                        sortWith(KeyComparator())
                    }

                    if (keyList.size > 0) {
                        // Null keys are dropped. The button text depends on the count: count 3
                        // gives vote_ho and a false tenth Resident argument, count 0 gives
                        // vote_ho_finish and true, and a null count gives empty text and false.
                        residents.value.addAll(keyList.mapNotNull { ho ->
                            ho?.let {
                                val count = hoList[ho]

                                val hoButtonText = when {
                                    count == null -> ""
                                    count > 0 -> app.resources.getString(R.string.vote_ho, ho)
                                    else -> app.resources.getString(R.string.vote_ho_finish, ho)
                                }

                                Resident(
                                    0L, 0L, "", "", ho, hoButtonText, 0, "",
                                    false, count != null && count <= 0, false, "", ""
                                )
                            }
                        })

                        // The addAll above mutated the list silently; assigning a fresh copy here
                        // is what makes observers redraw.
                        residents.value = mutableListOf<Resident>().apply {
                            addAll(residents.value)
                        }
                    }

                    // A non-empty result sets selectedCount to 0 and maxImageCount to 8. An empty
                    // one swaps these values, shows the empty title and alerts with the dong name.
                    if (residents.value.size > 0) {
                        selectedCount.value = 0
                        maxImageCount.value = 8
                    } else {
                        selectedCount.value = 8
                        maxImageCount.value = 0
                        titleText.value = getString(R.string.cm_empty_msg)

                        val msg = app.resources.getString(
                            R.string.vote_dong_finish,
                            selectedDong
                        )

                        showAlertMessage(msg)
                    }
                }

            }, {
                postVisible(false)
                visibilityLiveData.value = false
                showToast(getString(R.string.msg_network_unstable))
            }, {
                postVisible(false)
                visibilityLiveData.value = false
            }))

        // Every click is handled on the main thread: a screen load triggers a reload, a unit that
        // has a ballot triggers the info lookup, and any other unit becomes a one-shot Event for
        // the view.
        addDisposable(clickEvents
            .observeOnMain()
            .subscribe({
                when (it) {
                    is VoteHoEvent.OnScreenLoaded -> hoRefreshSubject.onNext(true)
                    is VoteHoEvent.OnVoteFinishHoBtnClicked -> hoSelectSubject.onNext(it.selectedHo)
                    is VoteHoEvent.OnVoteStartHoBtnClicked ->
                        resultLiveData.value = Event(VoteHoViewEvent.ShowVoteStartView(it.selectedHo))
                }
            }, {

            }, {

            }))
    }

    fun setSelectedDong(dong: String) {
        this.selectedDong = dong
    }

    fun setVoteIdx(voteIdx: Int) {
        this.voteIdx = voteIdx
    }

    /**
     * Each resume reloads the unit list, so counts changed elsewhere are picked up on return.
     */
    override fun onWebResumed() {
        emitClick(VoteHoEvent.OnScreenLoaded)
    }

    fun onHoClicked(item: Resident) {
        val selectedHo = item.ho

        // Both branches carry only the unit string; the Resident itself is not passed on.
        when (item.hasBallot) {
            true -> emitClick(VoteHoEvent.OnVoteFinishHoBtnClicked(selectedHo))
            false -> emitClick(VoteHoEvent.OnVoteStartHoBtnClicked((selectedHo)))
        }
    }

    sealed class VoteHoEvent {
        object OnScreenLoaded : VoteHoEvent()
        data class OnVoteFinishHoBtnClicked(val selectedHo: String) : VoteHoEvent()
        data class OnVoteStartHoBtnClicked(val selectedHo: String) : VoteHoEvent()
    }

    sealed class VoteHoViewEvent {
        object ShowEmptyView : VoteHoViewEvent()
        data class ShowVoteStartView(val selectedHo: String) : VoteHoViewEvent()
    }
}
