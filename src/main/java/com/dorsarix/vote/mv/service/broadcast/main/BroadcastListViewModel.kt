/*
 * Drives a paged broadcast list: tab events and lifecycle callbacks feed tabEventSubject, which
 * turns load requests into refreshSubject signals, and each signal fetches the next page from
 * ApiBroad starting at the current pageIndex offset. Responses are merged into the inherited items
 * LiveData, with header rows inserted wherever the registration day changes, and the empty-state
 * views are toggled from the resulting size. pageIndex, isEditing and isWebVisible are shared
 * between beginLoad, applyBoardResponse and the load-more guard, so they must be reset together on
 * a first load. Item clicks become a one-item detailEvent for the view.
 */
package com.dorsarix.vote.mv.service.broadcast.main

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.isSameDay
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiBroad
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.InBaseTab
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class BroadcastListViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Board, InBaseTab, BroadcastListViewModel.BroadcastListViewAction>(state, app, prefRepo, apiRepo) {

    /**
     * Fetches the broadcast pages using the repository passed to the constructor.
     */
    private var apiBroad: ApiBroad = ApiBroad(apiRepo)

    /**
     * Holds the same timestamp pattern that applyBoardResponse passes to isSameDay.
     */
    val dateFormat = NotNullMutableLiveData("yyyy-MM-dd HH:mm:ss")

    /**
     * true requests a reset and reload from offset zero, and false requests the next page.
     */
    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()
    val tabEventSubject: PublishSubject<InBaseTab> = PublishSubject.create()
    val detailEvent: MutableLiveData<Event<BroadcastListViewAction>> = MutableLiveData()

    init {
        // switchMap drops the result of a request still in flight when a new refresh arrives.
        // beginLoad runs before the request, so a reset to offset zero is applied before pageIndex
        // is read.
        addDisposable(
            observeOnMain(refreshSubject
                .switchMap {
                    beginLoad(it)
                    apiBroad.getBroadcastList(ReqBaseList(pageIndex))
                })
                .doOnError {
                    // Clears the loading state so the load-more guard does not stay blocked after
                    // a failed request.
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                    if (it is IOException) {
                        showToast(getString(R.string.msg_network_unstable))
                    } else {
                        it.message?.let { msg ->
                            showToast(msg)
                        }
                    }
                }
                .retry()
                .subscribe({
                    MyLog.e()
                    applyBoardResponse(it)
                }, {
                    BroadcastListErrorConsumer.accept(it)
                }, {
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                })
        )

        addDisposable(
            observeOnMain(tabEventSubject)
                .subscribe({
                    when (it) {
                        is InBaseTab.OnBaseTabProgressLoadMore -> {
                            MyLog.e("OnBaseTabProgressLoadMore ${it.isFirst}")
                            // 첫 로딩 아니면 다시 불러오기
                            if (it.isFirst) {
                                refreshSubject.onNext(true)
                            } else if (!isEditing && !isWebVisible) {
                                refreshSubject.onNext(false)
                            }
                        }
                        is InBaseTab.OnClickItem<*> -> {
                            MyLog.e("${it.item}")
                            (it.item as? Board)?.let { item ->
                                detailEvent.value = Event(BroadcastListViewAction.ShowBroadcastDetailView(item))
                            }
                        }
                        else -> {}
                    }
                }, BroadcastListErrorConsumer, BroadcastListEmptyAction)
        )

        MyLog.e("init complete")
    }

    /**
     * Every outcome, including failure, first clears the loading indicators set by beginLoad.
     */
    private fun applyBoardResponse(it: ResBoard) {
        postVisible(false)
        isWebVisible = false
        visibilityLiveData.value = false
        if (it.success) {
            it.items?.let { items ->
                val size = items.size

                // pageIndex is an item offset rather than a page number. For example, a first page
                // of 10 gives 10, and a following page of 7 gives 17.
                pageIndex += size

                // A short page marks the end of the data. With 7 items, further load-more requests
                // are ignored until a first load resets the flag.
                if (size < 10) {
                    isEditing = true
                }

                var prev: Board? = null
                val list = arrayListOf<Board>()

                // Starts prev at the last row already shown, so a page that continues the same day
                // gets no duplicate header. Because each header is always followed by a board
                // here, that last row is a board.
                if (this.items.value!!.size > 0) {
                    prev = this.items.value!!.last()
                }

                // 날짜가 바뀔 때마다 헤더 추가
                for (board in items) {
                    // For example, boards dated A, A, B on an empty list become header A, a1, a2,
                    // header B, b1. A board with no date always gets its own header.
                    if (prev == null) {
                        val newHeader = Board()
                        newHeader.isHeader = true
                        newHeader.time_regdate = board.time_regdate
                        list.add(newHeader)
                        list.add(board)
                    } else {
                        board.time_regdate?.let { date ->
                            if (isSameDay(date, "yyyy-MM-dd HH:mm:ss", prev.time_regdate ?: "")) {
                                board.isHeader = false
                                list.add(board)
                            } else {
                                val newHeader = Board()
                                newHeader.isHeader = true
                                newHeader.time_regdate = board.time_regdate
                                list.add(newHeader)
                                list.add(board)
                            }
                        } ?: run {
                            val newHeader = Board()
                            newHeader.isHeader = true
                            newHeader.time_regdate = board.time_regdate
                            list.add(newHeader)
                            list.add(board)
                        }
                    }
                    prev = board
                }

                this.items.value!!.addAll(list)

                // Assigns a new list instance to the LiveData, so observers receive a different
                // object from the one just mutated in place.
                val list2 = ArrayList<Board>()
                list2.addAll(this.items.value!!)
                this.items.value = list2

                val lvItemListSize = this.items.value!!.size
                MyLog.e("lvItemListSize : $lvItemListSize")
                // A non-empty list shows the list views. Otherwise the alternate views show the
                // no-data message. This is reached only when the response carried an items list.
                if (lvItemListSize > 0) {
                    this.selectedCount.value = View.VISIBLE
                    this.maxImageCount.value = View.GONE
                } else {
                    this.selectedCount.value = View.GONE
                    this.maxImageCount.value = View.VISIBLE
                    this.titleText.value = getString(R.string.no_data_broadcast_msg)
                }
            }
        } else {
            // Failed responses leave the list and pageIndex unchanged and show an alert built from
            // error_msg.
            showAlertMessage(orCommonError(it.error_msg))
        }
    }

    /**
     * Marks a load as running. A first load also clears the list and resets the offset and end
     * flag before the request reads pageIndex.
     */
    private fun beginLoad(isFirst: Boolean) {
        postVisible(true)
        isWebVisible = true
        if (isFirst) {
            this.pageIndex = 0
            this.isEditing = false
            this.items.value!!.clear()
            this.enabledLiveData.value = true
        }
    }

    override fun pushTabEvent(it: InBaseTab) {
        tabEventSubject.onNext(it)
    }

    override fun onStop() {
        // Goes through the same guard as a scroll-triggered load-more, so nothing is requested if
        // a load is running or the data has ended.
        tabEventSubject.onNext(InBaseTab.OnBaseTabProgressLoadMore(false))
    }

    override fun onWebResumed() {
        // A resume always triggers a full reset and reload.
        pushTabEvent(InBaseTab.OnBaseTabProgressLoadMore(true))
    }

    override fun onItemClick(item: Board) {
        MyLog.e()
        pushTabEvent(InBaseTab.OnClickItem(item))
    }

    /**
     * Only logs the message. It is shared by both subscriptions.
     */
    object BroadcastListErrorConsumer: Consumer<Throwable> {
        override fun accept(error: Throwable) {
            MyLog.e(error.message)
        }
    }

    object BroadcastListEmptyAction: Action {
        override fun run() {
        }
    }

    sealed class BroadcastListViewAction {
        data class ShowBroadcastDetailView(val item: Board): BroadcastListViewAction()
    }
}
