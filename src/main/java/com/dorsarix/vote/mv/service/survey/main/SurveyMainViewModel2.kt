/*
 * Drives a paged survey list with two tabs: currentPosition 1 keeps surveys whose status is "진행중"
 * or "준비중", and currentPosition 2 keeps "종료". Tab and item events arrive on clickEvents and become
 * refresh requests on refreshSubject. Its switchMap resets state on a first load and fetches from
 * pageIndex. Each response is filtered for the current tab and appended to items, and the
 * pageIndex and isEditing values set there decide what the next request does.
 */
package com.dorsarix.vote.mv.service.survey.main

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiSurvey
import com.dorsarix.vote.mv.data.remote.entity.Survey
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyList
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class SurveyMainViewModel2(state: SavedStateHandle
                           , app: Application
                           , prefRepo: PreferenceRepository
                           , apiRepo: ApiRepository
) : PagedListService<Survey, PagedListService.Event2, SurveyMainViewModel2.ViewEvent>(state, app, prefRepo, apiRepo){


    private var apiSurvey = ApiSurvey(apiRepo)

    // emits true to reload from the first page, false to load the next page
    private val refreshSubject = PublishSubject.create<Boolean>()


    /************************************************
     Initialization
     ************************************************/

    init {
        // switchMap drops an earlier request still in flight when a new refresh arrives, so a
        // first-page reload replaces a pending load-more. beginLoad runs before the request is
        // built, so a first load sends pageIndex 0.
        refreshSubject.switchMap {
            beginLoad(it)
            // Errors go to onLoadError and are replaced by an empty stream, so a failure ends only
            // this inner request and the outer subscription keeps taking refreshes.
            return@switchMap apiSurvey.getSurveyList(ReqBaseList(pageIndex))
                .observeOnMain()
                .doOnError { t -> onLoadError(t) }
                .onErrorResumeNext(Observable.empty())
        }.observeOnMain().subscribe({ response ->
            MyLog.e()
            applySurveyList(response)

        }, { t ->
            onLoadError(t)
        }, {
            // Runs only if the outer stream completes, and hides the progress indicators as the
            // other paths do.
            onVisible(bt = false)
            onWebVisibleChanged(bt = false)
            isRefreshing.value = false
        }).let {
            addDisposable(it)
        }

        clickEvents.observeOnMain().subscribe({
            when(it) {
                is Event2.OnBaseTabProgressLoadMore -> {
                    currentPosition = 1
                    requestRefresh(it.isFirst)
                }
                is Event2.OnBaseTabClosedLoadMore -> {
                    currentPosition = 2
                    requestRefresh(it.isFirst)
                }
                is Event2.OnClickItem<*> -> {
                    MyLog.e("OnClickSurveyItem")
                    ((it.item as? Survey)?.run {
                        this.title?.let { title ->
                            resultLiveData.value = Event(
                                ViewEvent.ShowSurveyDetailView(idx.toInt(), title)
                            )
                        }
                    })
                }
                else -> {
                }
            }
        }, { }, { }).let {
            addDisposable(it)
        }
    }


    /************************************************
     Receive Responses
     ************************************************/

    private fun applySurveyList(list: ResSurveyList) {
        onVisible(bt = false)
        onWebVisibleChanged(bt = false)
        isRefreshing.value = false

        when {
            list.success -> {
                list.items?.let { listItem ->
                    val listItemSize = listItem.size
                    // pageIndex advances by the number of items received, not by one page. For
                    // example, pages of 10, 10 and 4 items leave it at 24.
                    pageIndex += listItemSize
                    // A short page (under 10 items) sets isEditing, and requestRefresh then
                    // ignores load-more until a first load clears it.
                    if (listItemSize < 10) { isEditing = true }
                    val listIng = ArrayList<Survey>()
                    val listEnd = ArrayList<Survey>()

                    // Items that belong to the other tab are dropped here, though pageIndex above
                    // already counted them.
                    for (it in listItem) {
                        val status = it.status
                        if (currentPosition == 1) {
                            if(status == "진행중" || status == "준비중") {
                                // An active or pending item with no remaindate gets remaindate
                                // "종료". Its startdate is nulled unless its status is "준비중".
                                if (TextUtils.isEmpty(it.remaindate)) {
                                    if("준비중" != status) {
                                        it.startdate = null
                                    }
                                    it.remaindate = "종료"
                                }
                                listIng.add(it)
                            }
                        } else {
                            if (status == "종료") {
                                if (TextUtils.isEmpty(it.remaindate)) {
                                    it.remaindate = "종료"
                                    it.startdate = null
                                }
                                listEnd.add(it)
                            }
                        }
                    }

                    var list = if (currentPosition == 1) listIng else listEnd

                    // The page is appended to the existing list, which is then reassigned as a new
                    // ArrayList so LiveData emits a new instance.
                    items.value?.addAll(list)
                    items.value = ArrayList(items.value!!)

                    val lvItemListSize = items.value!!.size
                    MyLog.e("lvItemListSize : " + lvItemListSize)
                    // A non-empty list sets selectedCount 0 and maxImageCount 8. An empty list
                    // sets the reverse and shows the tab's no-survey message.
                    if(lvItemListSize > 0) {
                        selectedCount.value = 0
                        maxImageCount.value = 8
                    }else{
                        selectedCount.value = 8
                        maxImageCount.value = 0
                        titleText.value = if (currentPosition == 1) getString(R.string.no_ing_survey_msg) else getString(R.string.no_end_survey_msg)
                    }
                }
            }
            else -> {
                showAlertMessage(orCommonError(list.error_msg))
            }
        }
    }

    private fun beginLoad(isFirst : Boolean) {
        onVisible(bt = true)
        onWebVisibleChanged(bt = true)

        // Only a first load resets paging: pageIndex returns to 0, isEditing is cleared so
        // load-more works again, and items is cleared in place.
        if (isFirst) {
            pageIndex = 0
            isEditing = false

            items.value?.clear()
            enabledLiveData.value = true
        }
    }

    private fun onLoadError(t: Throwable) {
        onVisible(bt = false)
        onWebVisibleChanged(bt = false)
        isRefreshing.value = false

        // An IOException shows a fixed network message; other errors show their own message, or
        // nothing when it is null.
        if (t is IOException) {
            showToast(getString(R.string.msg_network_unstable))
        } else {
            t.message?.let { showToast(it) }
        }
    }

    private fun requestRefresh(isFirst : Boolean) {
        if (isFirst) {
            refreshSubject.onNext(true)
        } else {
            // Load-more is sent only when isEditing and isWebVisible are both false, while a first
            // load skips both checks.
            if (isEditing == false && isWebVisible == false) {
                refreshSubject.onNext(false)
            }
        }
    }


    /************************************************
     User Actions
     ************************************************/

    fun postAction(event: Event2){
        // Routes the event through clickEvents so the subscription set up in init handles it.
        this.clickEvents.onNext(event)
    }

    override fun onItemClick(item: Survey) {
        MyLog.e()
        postAction(Event2.OnClickItem(item))
    }

    override fun onStop()
    {
        // Posts a load-more (isFirst false) for the current tab, which still passes through
        // requestRefresh's guards. A currentPosition other than 1 or 2 posts nothing.
        if (currentPosition == 1) {
            clickEvents.onNext(Event2.OnBaseTabProgressLoadMore(false))
        } else if (currentPosition == 2) {
            clickEvents.onNext(Event2.OnBaseTabClosedLoadMore(false))
        }
    }
    override fun onWebResumed() {
        if (currentPosition == 1) {
            postAction(Event2.OnBaseTabProgressLoadMore(true))
        } else if (currentPosition == 2) {
            postAction(Event2.OnBaseTabClosedLoadMore(true))
        }
    }


    /************************************************
     View <-> ViewModel communication
     ************************************************/

    sealed class ViewEvent {
        /**
         * Carries the survey's idx as an Int and its non-null title to the view.
         */
        data class  ShowSurveyDetailView(val surveyIdx: Int, val title: String) : ViewEvent()
    }

}
