/*
 * Drives a paged, date-grouped list of GovDocument items: UI events arrive on clickEvents and are
 * handled on the main thread. Most events become a Boolean on loadTrigger, where true means
 * restart from page 1. loadTrigger is throttled and switchMapped into apiGov.getGovDocList, which
 * asks for 10 items for the saved param (or "ALL") at the current page. addWithDateHeaders splits
 * each successful page by day with header entries, appends it to itemList and publishes only that
 * batch through headerItems. Visibility flags are raised before each request and cleared on
 * result, error and completion.
 */
package com.dorsarix.vote.mv.service.gov.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.isSameDay
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiGov
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.GovDocument
import com.dorsarix.vote.mv.data.remote.entity.req.ReqGovDocList
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel.GovDocListEvent
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class GovDocListViewModel(
    private val savedState: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<GovDocListEvent, Any>(app, prefRepo){
    private var apiInfo = ApiInfo(apiRepo)
    private var apiAccount = ApiAccount(apiRepo)
    private var apiGov = ApiGov(apiRepo)

    companion object{
        // Key under which the list parameter is kept in the SavedStateHandle.
        val KEY_PARAM = "key_param"
    }

    /**
     * Next page to request: reset to 1 on a first load and incremented after each page that is not
     * the last.
     */
    private var page = 1
    private val dateFormat = NotNullMutableLiveData("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Holds only the batch added by the latest load, headers included, not the whole list.
     */
    private val headerItems = MutableLiveData<List<GovDocument>>()
    /**
     * Accumulates every loaded item and header across pages; cleared on a first load.
     */
    private val itemList = NotNullMutableLiveData<MutableList<GovDocument>>(ArrayList())
    fun getHeaderItems(): MutableLiveData<List<GovDocument>> = headerItems
    private val loadTrigger = PublishSubject.create<Boolean>()

    sealed class GovDocListEvent {
        data class SetParam(val param:String) : GovDocListEvent()
        data class GetGovDocList(val isFirst: Boolean): GovDocListEvent()
        data class OnClickItem(val item: GovDocument) :GovDocListEvent()
        object Refresh : GovDocListEvent()
    }

    /**
     * Refresh loads the next page only when no last page has been reached and no request is
     * showing.
     */
    override fun onStop() {
        clickEvents.onNext(GovDocListEvent.Refresh)
    }

    init{
        addDisposable(observeOnMain(clickEvents).subscribe(Consumer{
            MyLog.e()
            postLoading(false)

            when(it){
                is GovDocListEvent.SetParam -> {
                    saveParam(it.param)
                    // A new parameter always restarts the list from page 1.
                    loadTrigger.onNext(true)
                }
                is GovDocListEvent.GetGovDocList ->{loadTrigger.onNext(it.isFirst)}
                is GovDocListEvent.Refresh -> {
                    // isEditing becomes true once the last page arrives, so Refresh stops asking
                    // for more pages.
                    if (!isEditing() && !isWebVisible())
                    { loadTrigger.onNext(false) }
                }
                is GovDocListEvent.OnClickItem -> EventBus.getDefault().post(it.item)
            }

        }, ThrowableLogger, EmptyAction))

        // With switchMap, a newer trigger drops the in-flight request and its result.
        addDisposable(observeOnMain(
            loadTrigger.throttleClicks().switchMap { isFirst ->
                MyLog.e("getGovDocList.isFirst = ${isFirst}")
                postVisible(true)
                setWebVisible(true)

                // The reset must come before the request is built, because the request reads page.
                if (isFirst) {
                    page = 1
                    itemList.value.clear()
                    enabledLiveData.value = true
                }
                return@switchMap apiGov.getGovDocList(
                    ReqGovDocList(
                        readParam()?:"ALL", page.toString(), 10.toString()
                    )
                )

            }
        ).doOnError {
            // Handled here because retry() below resubscribes to loadTrigger, so later triggers
            // still load.
            postVisible(false)
            setWebVisible(false)
            visibilityLiveData.setValue(false)
            MyLog.e(it.message)
            showToast(getString(R.string.msg_network_unstable))
        }.retry().subscribe(Consumer {
            MyLog.e()
            //자료를 추가하고 보여준다.
            postVisible(false)
            setWebVisible(false)
            visibilityLiveData.setValue(false)

            if (it.success) {
                addWithDateHeaders(it.data.content)
                // For example, page 1 that is not last moves page to 2; a last page leaves page
                // unchanged and marks editing.
                setEditing(if(it.data.last) true else { page++; false })

                //set select count
                if(page == 1 && it.data.content.size == 0) {
                    selectedCount.value = 4
                    maxImageCount.value = 0
                }else {
                    selectedCount.value = 0
                    maxImageCount.value = 4
                }

            //오류메시지를 보여준다.
            } else {
                // Shows the server's error_msg, or a common error when it has none.
                showAlertMessage(it.error_msg.orCommonError())
            }
        }, Consumer {
            postVisible(false)
            setWebVisible(false)
            visibilityLiveData.setValue(false)
            MyLog.e(it.message)
            showToast(getString(R.string.msg_network_unstable))
        }, Action {
            postVisible(false)
            setWebVisible(false)
            visibilityLiveData.setValue(false)
        }))
    }

    override fun onWebResumed() {
        MyLog.e()
        // Returning to the screen reloads from page 1.
        postClick(GovDocListEvent.GetGovDocList(true))
    }

    /**
     * Compares each new item with a reference entry: the last existing entry, or the latest header
     * made here. For example, with the last entry on day A and new items A, B, B, the output is A,
     * header B, B, B.
     */
    private fun addWithDateHeaders(list: ArrayList<GovDocument>){
        MyLog.e()
        //기존 자료목록
        var lItemList = itemList.value
        //새로 보여주게 될 자료목록
        var lGovDocs = ArrayList<GovDocument>()

        //마감자료
        var lDoc0 = when(lItemList.size){
            // With an empty list, the first new item always gets a header.
            0 -> null
            else -> lItemList.last()
        }

        //날자가 바뀔 때마다 Header 를 넣어 추가
        list.forEach { item1->
            when(lDoc0) {
                null -> {
                    //자료시간을 갖는 Header 가 나와야 한다.
                    lDoc0 = GovDocument.getInstance().also {
                        it.isHeader = true
                        it.sendDate = item1.sendDate
                        lGovDocs.add(it)
                    }
                    lGovDocs.add(item1)
                }
                else ->{
                    //기록중인 일자에 새롭게 읽어온 자료가 함께 있을때 헤더가 없으면 된다.
                    if(isSameDay(item1.sendDate, "yyyy-MM-dd'T'HH:mm:ss",lDoc0!!.sendDate)){
                        // Same day as the reference, so no header; the flag is cleared in case the
                        // item carries one.
                        item1.isHeader = false
                        lGovDocs.add(item1)
                    //날자가 다르므로 Header가 나와야 한다.
                    }else{
                        //자료시간을 갖는 Header 가 나와야 한다.
                        lDoc0 = GovDocument.getInstance().also {
                            // The new header becomes the reference, so the following items are
                            // compared with this item's date.
                            it.isHeader = true
                            it.sendDate = item1.sendDate
                            lGovDocs.add(it)
                        }
                        lGovDocs.add(item1)
                    }
                }
            }
        }

        // The full list grows while headerItems gets only this batch.
        itemList.value.addAll(lGovDocs)
        headerItems.value = lGovDocs
        MyLog.e("mLItemList.value.size = ${itemList.value.size}")
    }

    fun onItemClick(item: GovDocument){
        MyLog.e()
        // Routed through the event stream, which posts the item on the default EventBus.
        postClick(GovDocListEvent.OnClickItem(item))
    }

    /**
     * Null until a SetParam has been saved; the request then falls back to "ALL".
     */
    private fun readParam(): String? = savedState.get(KEY_PARAM)

    private fun saveParam(key: String){ savedState.set(KEY_PARAM, key)}

    fun getSearchKey(): NotNullMutableLiveData<String> = dateFormat
}
