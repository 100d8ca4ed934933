/*
 * Runs a two-tab vote list, one tab for in-progress votes and one for closed votes, each loaded
 * from the server in pages. Tab events go through tabActions from postAction, onStop, onWebResumed
 * or onItemClick, and are handled on the main thread. Load-more events send a refresh flag into
 * one of two request subjects, and item clicks become UiEvents for the screen. Both request
 * streams share the inherited pageIndex, isEditing, isWebVisible and items state, so each tab
 * starts with a refresh that resets the offset and clears the list.
 */
package com.dorsarix.vote.mv.service.vote.main

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.data.remote.entity.Vote
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.service.tab.PagedListService
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class VoteMainViewModel2 constructor(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) :
    PagedListService<Vote, PagedListService.Event2, VoteMainViewModel2.UiEvent>(
        state,
        app,
        prefRepo,
        apiRepo
    ) {

    private val voteApi = ApiVote(apiRepo)

    /**
     * Each emits the refresh flag for one tab's next request, where true resets paging before the
     * call; only the tabActions handler pushes into them.
     */
    private val progressRequests = PublishSubject.create<Boolean>()
    private val closedRequests = PublishSubject.create<Boolean>()

    /**
     * Entry point for every tab action; handled on the main thread by the subscription built in
     * init.
     */
    val tabActions: PublishSubject<Event2> = PublishSubject.create()

    /**
     * Navigation requests for the screen, each wrapped in an Event, set only from the item-click
     * branch.
     */
    val uiEvents: MutableLiveData<Event<UiEvent>> = MutableLiveData()

    /**
     * Starts as GONE; the progress response handler can set it, and a first closed-tab load sets
     * it back to GONE.
     */
    val emptyViewVisibility = NotNullMutableLiveData(View.GONE)

    init {

        // switchMap drops the pending response of an earlier request once a new one arrives, so
        // only the latest request updates the list. With doOnError before retry, an error runs
        // onRequestError and then resubscribes, so later flags on progressRequests are still
        // served.
        val progressPager = observeOnMain(progressRequests.switchMap { isRefresh ->
            startLoading(isRefresh)
            // pageIndex is an item offset, read after startLoading, so a refresh always asks from
            // offset 0.
            voteApi.getVoteProgressList(ReqBaseList(pageIndex))
        }).doOnError { onRequestError(it) }.retry().subscribe(
                { response ->
                    MyLog.e()
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                    if (response.success) {
                        if (response.items != null) {
                            val newItemsSize = response.items.size
                            // Keeps the offset from before this page, so 0 marks the first page of
                            // the tab.
                            val currentPageIndex = pageIndex
                            // Example: offset 0 and 10 items give 10, and the next request asks
                            // from 10; if it returns 4 items the offset becomes 14 and isEditing
                            // turns true, so later non-first load-more events send nothing.
                            pageIndex += newItemsSize
                            // fewer items than a full page: no more pages to load
                            if (newItemsSize < 10) {
                                isEditing = true
                            }

                            // Appends in place, then assigns a new list holding the same items so
                            // LiveData observers receive a fresh instance.
                            items.value.addAll(response.items)
                            items.value = mutableListOf<Vote>().apply {
                                addAll(items.value)
                            }

                            val lvItemListSize = items.value.size
                            MyLog.e("lvItemListSize : " + lvItemListSize)
                            // A non-empty list shows selectedCount and hides maxImageCount; an
                            // empty one swaps them and puts the empty-tab message into titleText.
                            if (lvItemListSize > 0) {
                                if (currentPageIndex == 0) {
                                    emptyViewVisibility.value = View.VISIBLE
                                }

                                selectedCount.value = View.VISIBLE
                                maxImageCount.value = View.GONE
                            } else {
                                emptyViewVisibility.value = View.GONE
                                val emptyText =
                                    getString(R.string.no_ing_vote_msg)
                                selectedCount.value = View.GONE
                                maxImageCount.value = View.VISIBLE
                                titleText.value = emptyText
                            }
                        }
                    } else {
                        // A failed response shows error_msg, or the shared fallback from
                        // orCommonError when it is missing.
                        showAlertMessage(response.error_msg.orCommonError())
                    }
                },
                { error -> onRequestError(error) },
                {
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                }
            )
        addDisposable(progressPager)

        // Same flow as the progress pager for the closed tab, without the offset check and without
        // touching emptyViewVisibility.
        val closedPager = observeOnMain(closedRequests.switchMap { isRefresh ->
            startLoading(isRefresh)
            voteApi.getVoteClosedList(ReqBaseList(pageIndex))
        }).doOnError { onRequestError(it) }.retry().subscribe(
                { response ->
                    MyLog.e()
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                    if (response.success) {
                        if (response.items != null) {
                            val newItemsSize = response.items.size
                            pageIndex += newItemsSize
                            // fewer items than a full page: no more pages to load
                            if (newItemsSize < 10) {
                                isEditing = true
                            }

                            items.value.addAll(response.items)
                            items.value = mutableListOf<Vote>().apply {
                                addAll(items.value)
                            }

                            val lvItemListSize = items.value.size
                            MyLog.e("lvItemListSize : $lvItemListSize")
                            if (lvItemListSize > 0) {
                                selectedCount.value = View.VISIBLE
                                maxImageCount.value = View.GONE
                            } else {
                                val emptyText = getString(R.string.no_end_vote_msg)
                                selectedCount.value = View.GONE
                                maxImageCount.value = View.VISIBLE
                                titleText.value = emptyText
                            }
                        }
                    } else {
                        showAlertMessage(response.error_msg.orCommonError())
                    }
                },
                { error -> onRequestError(error) },
                {
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                }
            )
        addDisposable(closedPager)

        val action = observeOnMain(tabActions).subscribe(
                {
                    when (it) {
                        is Event2.OnBaseTabProgressLoadMore -> {
                            MyLog.e("OnVoteProgressLoadMore")
                            // Records the active tab as 1 for progress and 2 for closed; onStop
                            // and onWebResumed use it to pick which stream to drive.
                            currentPosition = 1
                            if (it.isFirst) {
                                progressRequests.onNext(true)
                            } else {
                                // A non-first load-more is sent only while more pages may exist
                                // and no request is in flight.
                                if (!isEditing && !isWebVisible)
                                    progressRequests.onNext(false)
                            }
                        }
                        is Event2.OnBaseTabClosedLoadMore -> {
                            MyLog.e("OnVoteProgressLoadMore")
                            currentPosition = 2
                            if (it.isFirst) {
                                // Hides the empty view before the closed tab's first load.
                                emptyViewVisibility.value = View.GONE
                                closedRequests.onNext(true)
                            } else {
                                if (!isEditing && !isWebVisible)
                                    closedRequests.onNext(false)
                            }
                        }
                        is Event2.OnClickItem<*> -> {
                            // Items that are not a Vote are ignored; a Vote whose status matches
                            // the literal below opens the detail view, and any other status picks
                            // a list view by type.
                            MyLog.e("OnClickItem")
                            (it.item as? Vote)?.let { vote: Vote ->
                                when (vote.status) {
                                    "종료" -> uiEvents.value =
                                        Event(UiEvent.ShowVoteDetailView(vote.idx.toInt()))
                                    else -> {
                                        // Type 1 opens the Ho list titled with the vote's filter;
                                        // every other type opens the Dong list titled with the
                                        // vote's title, with null text becoming empty.
                                        when (vote.type) {
                                            1 -> uiEvents.value = Event(
                                                UiEvent.ShowVoteHoListView(
                                                    vote.idx.toInt(),
                                                    vote.filter.orEmpty()
                                                )
                                            )
                                            else -> uiEvents.value = Event(
                                                UiEvent.ShowVoteDongListView(
                                                    vote.idx.toInt(),
                                                    vote.title.orEmpty()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                },
                {

                },
                {

                }
            )
        addDisposable(action)
    }

    /**
     * Raises the loading flags before each request; isWebVisible stays true until a response,
     * completion or error clears it. A refresh also resets the offset, the end-of-list flag and
     * the list.
     */
    private fun startLoading(isRefresh: Boolean) {
        postVisible(true)
        isWebVisible = true
        if (isRefresh) {
            pageIndex = 0
            isEditing = false
            items.value.clear()
            enabledLiveData.value = true
        }
    }

    /**
     * Clears the loading state after a failed list request and shows its message. The request
     * stream is then subscribed again so later requests still run.
     */
    private fun onRequestError(error: Throwable) {
        // The same three resets run after every response and completion, so the load-more guard
        // opens again.
        postVisible(false)
        isWebVisible = false
        visibilityLiveData.value = false
        if (error is IOException) {
            showToast(getString(R.string.msg_network_unstable))
        } else {
            error.message?.let {
                showToast(it)
            }
        }
    }

    fun postAction(action: PagedListService.Event2) {
        tabActions.onNext(action)
    }

    /**
     * Sends a non-first load-more for the active tab, which passes only if more pages remain and
     * nothing is loading.
     */
    override fun onStop() {
        if (currentPosition == 1)
            tabActions.onNext(Event2.OnBaseTabProgressLoadMore(false))
        else if (currentPosition == 2)
            tabActions.onNext(Event2.OnBaseTabClosedLoadMore(false))
    }

    /**
     * Reloads the active tab from its first page; nothing happens before any tab has been loaded.
     */
    override fun onWebResumed() {
        if (currentPosition == 1) {
            postAction(Event2.OnBaseTabProgressLoadMore(true))
        } else if (currentPosition == 2) {
            postAction(Event2.OnBaseTabClosedLoadMore(true))
        }
    }

    override fun onItemClick(item: Vote) {
        MyLog.e()
        postAction(Event2.OnClickItem(item))
    }

    /**
     * Screen commands produced from item clicks; each carries the vote index converted to Int.
     */
    sealed class UiEvent {
        data class ShowVoteDetailView(val voteIdx: Int) : UiEvent()

        data class ShowVoteDongListView(val voteIdx: Int, val title: String) : UiEvent()

        data class ShowVoteHoListView(val voteIdx: Int, val title: String) : UiEvent()
    }
}
