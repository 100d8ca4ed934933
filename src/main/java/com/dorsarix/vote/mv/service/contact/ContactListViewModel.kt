/*
 * Loads the phone numbers of one category and turns row clicks into phone-call view events. Inputs
 * arrive through inputEvents. An InitContactData pushes its category index into cateIdxSubject,
 * whose switchMap runs the API request. Its response is grouped by title and appended to the
 * inherited items list. An OnClickItem carrying a String becomes a ShowPhoneCallView event in
 * phoneCallEvent. Both subscriptions are built in init and handed to addDisposable.
 */
package com.dorsarix.vote.mv.service.contact

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiContact
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactInfoList
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.InBaseTab
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ContactListViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<ContactInfo, InBaseTab, ContactListViewModel.ViewEvent>(state, app, prefRepo, apiRepo) {
    private val apiContact = ApiContact(apiRepo)

    sealed class ViewEvent {
        data class ShowPhoneCallView(val number: String) : ViewEvent()
    }

    val inputEvents = PublishSubject.create<InBaseTab>()
    private val cateIdxSubject = PublishSubject.create<Int>()

    /** 뷰바인드 */
    val phoneCallEvent = MutableLiveData<Event<ViewEvent>>()

    init {
        /** 카테고리 아이디로 업무정보 번호 가져오기 */
        val mRxContactList: Observable<ResContactInfoList> = cateIdxSubject.switchMap { cateIdx ->
            apiContact.getContactInfoList(cateIdx)
        }

        val listDisposable = mRxContactList.observeOnMain()
            .subscribe({ list: ResContactInfoList ->
                MyLog.e()
                if (list.success) {
                    list.items?.let { tempList ->
                        val lvItemList = items.value as MutableList<ContactInfo>
                        val temp = groupByTitle(tempList)
                        temp?.let { goodList -> lvItemList.addAll(goodList) }
                        // Assigning a fresh ArrayList copy makes items emit a new list instance
                        // rather than the same mutated one.
                        items.value = ArrayList<ContactInfo>().apply { addAll(items.value as Collection<ContactInfo>) }
                        val lvItemListSize = (items.value as List<ContactInfo>).size
                        MyLog.e("lvItemListSize : $lvItemListSize")
                        // The non-empty and empty cases set selectedCount and maxImageCount to
                        // swapped values, and only the empty case replaces the title with the
                        // office name from preferences.
                        if (lvItemListSize > 0) {
                            selectedCount.value = 0
                            maxImageCount.value = 8
                        } else {
                            selectedCount.value = 8
                            maxImageCount.value = 0
                            val officeName = prefRepo.officeName
                            titleText.value = app.getString(R.string.office_phone_number_on, officeName)
                        }
                    }
                } else showAlertMessage(orCommonError(list.error_msg))
            }, { e: Throwable ->
                postVisible(false)
                when (e) {
                    is IOException -> showToast(getString2(R.string.msg_network_unstable))
                    else -> e.message?.let { showToast(it) }
                }
            }, { postVisible(false) })
        addDisposable(listDisposable)

        /** 이벤트 처리 */
        val eventDisposable = inputEvents.observeOnMain().subscribe({ d: InBaseTab ->
            when (d) {
                is InBaseTab.InitContactData -> cateIdxSubject.onNext(d.categoryIdx)
                is InBaseTab.OnClickItem<*> -> {
                    (d.item as? String)?.let { data ->
                        phoneCallEvent.value = Event(ViewEvent.ShowPhoneCallView(data))
                    }
                }
                else -> {}
            }
        }, {
        }, {
        })
        addDisposable(eventDisposable)
    }

    /** 아이템 그룹핑 */
    private fun groupByTitle(list: ArrayList<ContactInfo>): ArrayList<ContactInfo> {
        // Each row with a repeated title is inserted directly under that title's first row,
        // keeping the first row's fields but taking the duplicate's number.
        val deletedDuplicates = arrayListOf<ContactInfo>()

        val map: MutableMap<String, Int> = HashMap()
        for (p in list) {
            if (map.containsKey(p.title)) {
                val idx: Int = map[p.title]!!
                val t = deletedDuplicates[idx]
                val n = ContactInfo(
                    t.idx, t.category_idx, t.title, t.memo,
                    p.number, t.orderno, t.cretime, t.modtime
                )

                // Example: A(111), B(222), A(333) gives A(111), A(333), B(222), because the copy
                // goes to index 1 and B shifts to 2. A third A would also go to index 1, so later
                // duplicates end up in reverse order.
                deletedDuplicates.add(idx + 1, n) // 번호는 아래로 넣는다
                // Titles stored after the insertion point moved down by one, so their saved
                // positions are incremented to stay correct.
                map.entries.forEach { e -> if (e.value > idx) e.setValue(e.value + 1) }
                continue
            }
            map[p.title] = deletedDuplicates.size
            deletedDuplicates.add(p) // title적용.
        }

        return deletedDuplicates
    }


    /** 뷰바인드별 분리 */
    override fun sendInput(tempValue: InBaseTab) {
        // Every input passes through inputEvents and is handled by the subscriber set up in init.
        inputEvents.onNext(tempValue)
    }

    /** 전화번호 걸기 **/
    fun requestCall(number: String?) {
        number?.let {
            sendInput(InBaseTab.OnClickItem(it))
        }
    }
}
