/*
 * Pages through the notice list and turns taps on notices into one-shot effects for the screen.
 * Load requests become booleans on refreshSubject: true resets paging and clears the list, and
 * false asks for the next page at the current pageIndex. Each response appends to notices and
 * advances pageIndex by its item count, while isEditing marks that no further page should be
 * requested. onWebResumed triggers a first-page reload, and onLoadMore asks for the next page.
 */
package com.dorsarix.vote.mv.service.notice

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiNotice
import com.dorsarix.vote.mv.data.remote.entity.Notice
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class NoticeListViewModel(state: SavedStateHandle,
                          app : Application,
                          prefRepo : PreferenceRepository,
                          apiRepo : ApiRepository)
    : WebViewModel<NoticeListViewModel.NoticeListEvent, NoticeListViewModel.NoticeListEffect>(app, prefRepo) {

    sealed class NoticeListEvent {
        data class OnClickItem(val item: Notice) : NoticeListEvent()
        data class OnLoadMore(val isFirst: Boolean) : NoticeListEvent()
    }

    /**
     * Effects are sent once through resultLiveData; Empty is sent only before opening a notice
     * that was unread.
     */
    sealed class NoticeListEffect {
        object Empty : NoticeListEffect()
        data class ShowNoticeDetailView(val item: Notice) : NoticeListEffect()
    }

    private val noticeApi = ApiNotice(apiRepo)
    val extras = MutableLiveData<Parcelable>()

    /**
     * The list is changed in place while loading, then replaced so that observers are notified.
     */
    val notices = NotNullMutableLiveData<MutableList<Notice>>(ArrayList())
    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()    // true - reload from the first page, false - load more

    init {
        addDisposable(refreshSubject
                .switchMap {
                    postVisible(true)
                    setWebVisible(true)
                    // pageIndex and isEditing are reset here, before the request, so a reload
                    // recovers after the last page was reached.
                    if(it) {    // first load
                        pageIndex = 0
                        isEditing = false
                        notices.value.clear()
                        enabledLiveData.value = true
                    }
                    noticeApi.getNoticeList(ReqBaseList(pageIndex))
                }
                .observeOnMain()
                .doOnError {
                    postVisible(false)
                    setWebVisible(false)
                    visibilityLiveData.value = false
                    if (it is IOException)
                        showToast(getString(R.string.msg_network_unstable))
                    else
                        it.message?.run {showToast(this)}
                }
                .retry()
                .subscribe({
                    MyLog.e()
                    postVisible(false)
                    setWebVisible(false)
                    visibilityLiveData.value = false
                    if(it.success){
                        if(it.items!=null) {
                            val size = it.items.size
                            // pageIndex counts items, not pages: a full page of 10 from pageIndex
                            // 0 gives 10 for the next request, and a following page of 4 gives 14
                            // and sets isEditing.
                            pageIndex += size
                            // a short page means there is nothing more to load
                            if(size < 10)
                                isEditing = true
                            notices.value.addAll(it.items)
                            // Assigning a new list object is what notifies observers, since addAll
                            // on the existing list does not.
                            notices.value = ArrayList<Notice>().apply{addAll(notices.value)}
                        }
                    } else
                        showAlertMessage(message = it.error_msg.orCommonError())

                }, {
                },{
                    postVisible(false)
                    setWebVisible(false)
                    visibilityLiveData.value = false
                }))


        addDisposable(clickEvents
                .observeOnMain()
                .subscribe({
                    when(it) {
                        is NoticeListEvent.OnLoadMore -> {
                            MyLog.e("OnLoadMore")
                            if(it.isFirst)
                                refreshSubject.onNext(true)
                            else if(!isEditing && !isWebVisible) {
                                refreshSubject.onNext(false) }
                        }
                        is NoticeListEvent.OnClickItem -> {
                            val notice = it.item
                            // The read flag is set after the check, so opening the same notice
                            // again sends only ShowNoticeDetailView.
                            if(notice.read==false)
                                resultLiveData.value = Event(NoticeListEffect.Empty)
                            notice.read = true
                            resultLiveData.value = Event(NoticeListEffect.ShowNoticeDetailView(notice))
                        }

                    }

                }, {

                }, {

                })
        )
    }

    fun clickNotice(item: Notice) {
        MyLog.e()
        emitClick(NoticeListEvent.OnClickItem(item))
    }

    override fun onLoadMore() {
        clickEvents.onNext(NoticeListEvent.OnLoadMore(false))
    }

    override fun onWebResumed() {
        MyLog.e()
        // Every resume of the web view reloads from the first page and discards the loaded list.
        emitClick(NoticeListEvent.OnLoadMore(true))
    }

    override fun getMaxPages(): Int {
        return 1
    }

}
