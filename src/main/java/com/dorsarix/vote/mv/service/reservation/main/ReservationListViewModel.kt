/*
 * Loads a paged reservation list for two tabs and turns list actions into UI state. Tab actions,
 * item clicks and lifecycle calls all pass through actionSubject, whose subscriber records the tab
 * in currentPosition and asks emitRefresh for a page. emitRefresh pushes a flag into
 * refreshSubject, which resets or keeps state in showLoading and then fetches from offset
 * pageIndex. Results land in handleReservationList, which appends them to items and updates the
 * visibility LiveData. pageIndex, isEditing and isWebVisible are shared by these steps and decide
 * whether another page may be requested.
 */
package com.dorsarix.vote.mv.service.reservation.main

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiReservation
import com.dorsarix.vote.mv.data.remote.entity.Reservation
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationList
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.InBaseTab
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ReservationListViewModel(state: SavedStateHandle, app: Application,
                               prefRepo: PreferenceRepository, apiRepo: ApiRepository
) : PagedListService<Reservation, InBaseTab, ReservationListViewModel.ReservationListEvent>(state, app, prefRepo, apiRepo) {
    private var reservationApi = ApiReservation(apiRepo)
    /**
     * Public, so callers can push actions directly; sendAction does the same thing.
     */
    val actionSubject = PublishSubject.create<InBaseTab>()
    /**
     * Carries the isFirst flag: true restarts from offset 0, and false appends the next page.
     */
    private val refreshSubject = PublishSubject.create<Boolean>()

    init {
        // switchMap drops the result of an older request when a new flag arrives. retry()
        // resubscribes after an error, so one failed request does not end the refresh chain.
        addDisposable(
            refreshSubject.switchMap {
                showLoading(it)

                reservationApi.getReservationList(ReqBaseList(pageIndex))
            }
                .observeOnMain()
                .doOnError {
                    // Clears the loading flags before the retry; otherwise emitRefresh would block
                    // every later page request.
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false

                    when (it) {
                        is IOException -> showToast(getString(R.string.msg_network_unstable))
                        else -> it.message?.let { msg -> showToast(msg) }
                    }
                }
                .retry()
                .subscribe({
                    MyLog.e()
                    handleReservationList(it)
                }, {
                }, {
                    postVisible(false)
                    isWebVisible = false
                    visibilityLiveData.value = false
                })
        )

        addDisposable(
            actionSubject.observeOnMain().subscribe({
                when (it) {
                    is InBaseTab.OnBaseTabProgressLoadMore -> {
                        // 1 marks the in-progress tab and 2 marks the closed tab; onStop and
                        // onWebResumed read this value to pick the action to resend.
                        currentPosition = 1
                        emitRefresh(it.isFirst)
                    }
                    is InBaseTab.OnBaseTabClosedLoadMore -> {
                        currentPosition = 2
                        emitRefresh(it.isFirst)
                    }
                    is InBaseTab.OnClickItem<*> -> {
                        // 예약 상세 페이지로 이동 처리
                        MyLog.e("OnClickReservationItem")
                        (it.item as? Reservation)?.run {
                            // Wraps the item's idx in an Event for the view that observes
                            // resultLiveData.
                            resultLiveData.value = Event(ReservationListEvent.ShowReservationDetailView(idx))
                        }
                    }
                    else -> {
                    }
                }
            }, {}, {})
        )
    }

    private fun handleReservationList(resBase: ResReservationList) {
        postVisible(false)
        isWebVisible = false
        visibilityLiveData.value = false

        if (resBase.success) {
            // 성공
            resBase.items?.run {
                val curItemSize = this.size
                // pageIndex counts the items loaded so far and is the offset for the next request:
                // pages of 10 and then 4 give offsets 0, 10 and then 14.
                pageIndex += curItemSize
                // A page shorter than 10 is taken as the last one; isEditing then stops
                // emitRefresh from asking for more until a first load resets it.
                if (curItemSize < 10) isEditing = true

                items.value!!.addAll(this)

                // Copies the items into a new list and reassigns it, so observers of items receive
                // a fresh list rather than the same instance changed in place.
                val tempList = ArrayList<Reservation>()
                tempList.addAll(items.value!!)
                items.value = tempList

                val lvItemListSize = items.value!!.size
                MyLog.e("lvItemListSize : $lvItemListSize")
                // selectedCount and maxImageCount hold View visibility constants here; an empty
                // list swaps them and sets the empty message.
                if (lvItemListSize > 0) {
                    selectedCount.value = View.VISIBLE
                    maxImageCount.value = View.GONE
                } else {
                    selectedCount.value = View.GONE
                    maxImageCount.value = View.VISIBLE
                    titleText.value = getString(R.string.no_ing_reservation_msg)
                }
            }
        } else {
            // 에러
            showAlertMessage(resBase.error_msg.orCommonError())
        }
    }

    private fun showLoading(isFirst: Boolean) {
        postVisible(true)
        isWebVisible = true
        // A first load restarts paging: the offset goes back to 0, the last-page flag is cleared
        // and the old rows are removed before the new page arrives.
        if (isFirst) {
            pageIndex = 0
            isEditing = false

            items.value!!.clear()
            enabledLiveData.value = true
        }
    }

    fun sendAction(it: InBaseTab) {
        actionSubject.onNext(it)
    }

    /**
     * On stop, the current tab asks for its next page rather than a reload; if currentPosition is
     * neither 1 nor 2, nothing is sent.
     */
    override fun onStop() {
        if (currentPosition == 1) {
            actionSubject.onNext(InBaseTab.OnBaseTabProgressLoadMore(false))
        } else if (currentPosition == 2) {
            actionSubject.onNext(InBaseTab.OnBaseTabClosedLoadMore(false))
        }
    }

    override fun onItemClick(item: Reservation) {
        MyLog.e()
        sendAction(InBaseTab.OnClickItem(item))
    }

    /**
     * Resuming reloads the current tab from its first page.
     */
    override fun onWebResumed() {
        if (currentPosition == 1) {
            sendAction(InBaseTab.OnBaseTabProgressLoadMore(true))
        } else if (currentPosition == 2) {
            sendAction(InBaseTab.OnBaseTabClosedLoadMore(true))
        }
    }

    private fun emitRefresh(isFirst: Boolean) {
        // A first load always goes through, even while another request is loading; switchMap then
        // replaces that request.
        if (isFirst) {
            refreshSubject.onNext(true)
        } else {
            // NO MORE, LOADING_IN_PROGRESS
            if (!isEditing && !isWebVisible) {
                refreshSubject.onNext(false)
            }
        }
    }

    /**
     * Events that the view receives through resultLiveData.
     */
    sealed class ReservationListEvent {
        data class ShowReservationDetailView(val reservationIdx: Int) : ReservationListEvent()
    }
}
