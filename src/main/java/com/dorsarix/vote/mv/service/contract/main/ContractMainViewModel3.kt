/*
 * Drives a paged contract list that can be filtered by contract group, sort order and visibility
 * status. A SetParam event stores the arguments, sets the mode and month, and asks for a first
 * load. The first load fetches the group list once and then requests page 1. Each request is built
 * from shared state (page, month, selected group, visibility, sort key) and pushed into a
 * switchMap stream, and each response is appended to items and moves paging forward. Filter
 * dialogs and checked-button changes update that state and then restart paging from page 1.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ContractArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiContract
import com.dorsarix.vote.mv.data.remote.entity.Contract
import com.dorsarix.vote.mv.data.remote.entity.ContractGroup
import com.dorsarix.vote.mv.data.remote.entity.req.ReqContractList
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractEvent.GroupFilterEvent
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractEvent.OnCheckedChangeSort
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractEvent.OnCheckedChangeStatus
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractEvent.SetParam
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractEvent.SortFilterEvent
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractUiEvent
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3.ContractUiEvent.ShowContractDetailView
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2.OnBaseTabProgressLoadMore
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2.OnClickItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ContractMainViewModel3(
    private val savedState: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Contract, Event2, ContractUiEvent>(savedState, app, prefRepo, apiRepo) {
    /**
     * When this is "MODE_TAB", onPageSelected sends status changes; any other value sends sort
     * changes. SetParam overwrites it.
     */
    private var mode = "MODE_TAB"
    private var visibility = "VISIBLE"
    /**
     * The 1-based page sent in the next request. A reload resets it to 1, and each response that
     * is not the last page adds one.
     */
    private var page = 1
    private var month = 0

    /**
     * The default matches index 0 of applySort, so the first load sorts the same way as choosing
     * the first sort entry.
     */
    private var sortKey: String = "createDate"
    private val apiContract = ApiContract(apiRepo)

    /**
     * Filter button clicks pass through here so they are throttled before they reach eventSubject.
     */
    private val clickSubject2 = PublishSubject.create<ContractEvent>()
    private val groupRequestSubject = PublishSubject.create<Boolean>()
    private val listRequestSubject = PublishSubject.create<ReqContractList>()

    /**
     * This subject is public, so a caller can push SetParam or other events straight in without
     * the throttle.
     */
    val eventSubject = PublishSubject.create<ContractEvent>()
    val groupName = NotNullMutableLiveData(getString2(R.string.contract_group_all))
    val sortName = NotNullMutableLiveData(getString2(R.string.contract_sort_latest))

    /**
     * Index into contractGroups; 0 is the "all" entry, whose idx is 0L.
     */
    private var selectedGroupIndex = 0
    /**
     * Becomes true only after a successful group response, so a failed fetch is tried again on the
     * next first load.
     */
    private var groupsLoaded = false
    /**
     * Index 0 is always the "all" entry and server groups are appended after it, so a row index in
     * the group dialog is also a position in this list.
     */
    private val contractGroups: ArrayList<ContractGroup> = ArrayList<ContractGroup>().apply {
        add(0, ContractGroup(0L, getString2(R.string.contract_group_all)))
    }

    init {
        addDisposable(clickSubject2
            .throttleClicks()
            .subscribe {
                eventSubject.onNext(it)
            })
        // The group list is fetched only until groups have loaded once (see
        // requestContracts); switchMap drops a response still in flight when a new request
        // arrives.
        addDisposable(groupRequestSubject.switchMap {
            setVisible(true)
            // The inner stream hides progress and logs on error, then resumes with an empty
            // stream, so the outer subscription stays alive for later requests.
            apiContract.getContractGroup()
                .observeOnMain()
                .doOnError { e ->
                    setVisible(false)
                    MyLog.e(e.message)
                }
                .onErrorResumeNext(Observable.empty())
        }.observeOnMain().subscribe({
            MyLog.e("res = $it")
            setVisible(false)
            if (it.success) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    contractGroups.addAll(data)
                }
                // The first page loads whether or not the server returned any group.
                groupsLoaded = true
                loadContracts(true)

            } else {
                // On a failed response only an alert is shown; groupsLoaded stays false and no
                // list request is made.
                showAlertMessage(it.error_msg.orCommonError)
            }
        }, {
            setVisible(false)
            MyLog.e(it.message)
        }, {
            setVisible(false)
        }))

        addDisposable(listRequestSubject.switchMap {
            setVisible(true)
            // Web visibility doubles as the in-flight flag. loadContracts returns early while it
            // is true, so a load-more cannot send a second request during one already pending.
            setWebVisible(true)
            apiContract.getContractList(it)
                .observeOnMain()
                .doOnError { e ->
                    setVisible(false)
                    setWebVisible(false)
                    MyLog.e(e.message)
                }
                .onErrorResumeNext(Observable.empty())
        }.observeOnMain().subscribe({
            MyLog.e("res = $it")
            setVisible(false)
            setWebVisible(false)
            if (it.success) {
                it.data?.let { data ->
                    items.value!!.addAll(data.content)
                    // The new page is appended to the current list, then a copy is assigned back,
                    // so observers receive a new list object.
                    val list: ArrayList<Contract> = ArrayList()
                    list.addAll(items.value!!)
                    items.value = list
                    // setEditing(true) marks the end of the data. loadContracts then skips further
                    // requests until a reload clears it.
                    if (data.last) {
                        setEditing(true)
                    } else {
                        setEditing(false)
                        page += 1
                    }
                    // The page counter has already moved for a non-last page, so page is still 1
                    // here only when the first page was also the last. For example, if page 1
                    // returns no content and last=true, page stays 1, size is 0, and the empty
                    // state is shown.
                    if (page == 1 && items.value!!.size == 0) {
                        selectedCount.value = 8
                        maxImageCount.value = 0
                        titleText.value = getString2(R.string.no_data_contract_msg)
                    } else {
                        selectedCount.value = 0
                        maxImageCount.value = (8)
                    }
                }

            } else {
                showAlertMessage(it.error_msg.orCommonError)
            }
        }, {
            setVisible(false)
            MyLog.e(it.message)
        }, {
            setVisible(false)
        }))

        // Load-more events go through requestContracts. Item clicks that hold a Contract become a
        // one-shot ShowContractDetailView result. Other Event2 types are ignored.
        addDisposable(clickEvents
            .observeOnMain()
            .subscribe({
                when (it) {
                    is Event2.OnBaseTabProgressLoadMore -> {
                        MyLog.e("OnBaseTabProgressLoadMore ${it.isFirst}")
                        requestContracts(it.isFirst)
                    }
                    is Event2.OnClickItem<*> -> {
                        MyLog.e(it.item.toString())
                        (it.item as? Contract)?.let { contract ->
                            resultLiveData.value = Event(ShowContractDetailView(contract))
                        }

                    }
                    else -> {}
                }
            }, { MyLog.e(it.message) }, {}))

        addDisposable(eventSubject.observeOnMain().subscribe({
            MyLog.e("rxInContractEvent $it")
            when (it) {
                is SetParam -> {
                    // The arguments are saved before use so they are kept in the saved state
                    // handle.
                    saveArgs(it.param)
                    mode = it.param.mode
                    month = it.param.month
                    // Setting params starts a first load, which fetches groups first when they
                    // have not loaded yet.
                    clickEvents.onNext(Event2.OnBaseTabProgressLoadMore(true))
                }
                is GroupFilterEvent -> {
                    val title = getString2(R.string.search_condition_group)
                    val list: ArrayList<AlertListViewItem> = ArrayList()
                    for (index in 0 until contractGroups.size) {
                        list.add(AlertListViewItem(contractGroups[index].name, false))
                    }
                    // The dialog rows are built in contractGroups order, so the chosen index
                    // selects that group. Any index below 0 means nothing was chosen.
                    addDisposable(requestListView(title, list)
                        .observeOnMain()
                        .subscribe { index: Int ->
                            if (index > -1) {
                                MyLog.e("index = $index")
                                selectGroup(index)
                                loadContracts(true)
                            }
                        })
                }
                is SortFilterEvent -> {
                    val title = getString2(R.string.search_condition_filter)
                    val list: ArrayList<AlertListViewItem> = ArrayList()
                    for (item in getStringArray2(R.array.contract_order)) {
                        list.add(AlertListViewItem(item, false))
                    }
                    // The rows come from the same contract_order array that applySort reads, so
                    // the chosen index maps straight to a sort key.
                    addDisposable(requestListView(title, list)
                        .observeOnMain()
                        .subscribe { index: Int ->
                            if (index > -1) {
                                MyLog.e("index = $index")
                                applySort(index)
                                loadContracts(true)
                            }
                        })
                }
                is OnCheckedChangeStatus -> {
                    applyVisibilityMode(it.index)
                    loadContracts(true)
                }
                is OnCheckedChangeSort -> {
                    applySort(it.index)
                    loadContracts(true)
                }
            }
        }, { MyLog.e(it.message) }, {}))
        MyLog.e("init complete")
    }

    /**
     * A reload resets paging, clears both flags and empties items. It then falls through to the
     * guard, which lets the request go out because both flags are now false.
     */
    private fun loadContracts(reload: Boolean) {
        MyLog.e()
        if (reload) {
            page = 1
            setEditing(false)
            setWebVisible(false)
            items.value!!.clear()
            enabledLiveData.value = true
        }
        // isEditing means the last page was reached, and isWebVisible means a request is pending;
        // a non-reload load-more stops here in either case.
        if (isEditing() || isWebVisible()) return
        MyLog.e()
        // Requests ten rows per page; the group idx is 0L while "all" is selected.
        listRequestSubject.onNext(
            ReqContractList(
                page,
                10,
                month,
                contractGroups[selectedGroupIndex].idx,
                visibility,
                sortKey
            )
        )
    }

    /**
     * The first load fetches groups, and the group response then loads page 1. After that, only
     * list requests are sent.
     */
    private fun requestContracts(reload: Boolean) {
        // Once the groups were fetched, only the list is
        // requested.
        if (groupsLoaded) {
            loadContracts(reload)
        } else {
            groupRequestSubject.onNext(true)

        }
    }

    /**
     * The index must be within contractGroups. groupName is updated so the UI shows the chosen
     * group.
     */
    private fun selectGroup(index: Int) {
        selectedGroupIndex = index
        groupName.value = contractGroups[index].name
    }

    private fun saveArgs(args: ContractArgs) {
        savedState["key_param"] = args
    }

    /**
     * Indexes 0 to 3 map to sort keys, and any other index gives an empty key. sortName reads
     * contract_order at the same index, so the index must also be valid for that array.
     */
    private fun applySort(index: Int) {
        sortKey = when (index) {
            0 -> "createDate"
            1 -> "price"
            2 -> "term"
            3 -> "enddate"
            else -> ""
        }
        sortName.value = getStringArray2(R.array.contract_order)[index]
    }

    /**
     * Only index 0 means "VISIBLE"; every other index means "EXPIRED".
     */
    private fun applyVisibilityMode(index: Int) {
        visibility = when (index) {
            0 -> "VISIBLE"
            else -> "EXPIRED"
        }
    }

    /**
     * btnEnd and btnOrder2 both map to 1, and unknown ids map to 0. For example, btnOrder3 gives
     * 2, which applySort turns into "term".
     */
    private fun mapButtonToModeIndex(id: Int) = when (id) {
        R.id.btnDoing -> 0//진행중
        R.id.btnEnd -> 1 //종료
        R.id.btnOrder2 -> 1
        R.id.btnOrder3 -> 2
        R.id.btnOrder4 -> 3
        else -> 0
    }

    override fun onPageSelected(checkedId: Int) {
        MyLog.e("checkedId = $checkedId")
        if (mode != "MODE_TAB")
            eventSubject.onNext(OnCheckedChangeSort(mapButtonToModeIndex(checkedId)))// 0: recently , 1: price, 2: term , 3 : expire
        else
            eventSubject.onNext(OnCheckedChangeStatus(mapButtonToModeIndex(checkedId))) // 0: ongoing , 1 : end

    }

    /**
     * Asks for the next page without a reload; the guard in loadContracts drops it if the last
     * page was reached or a request is pending.
     */
    override fun onStop() {
        emitClick(OnBaseTabProgressLoadMore(false))
    }

    /**
     * Resuming reloads from page 1 with the current filters.
     */
    override fun onWebResumed() {
        emitClick(OnBaseTabProgressLoadMore(true))
    }

    override fun onItemClick(item: Contract) {
        MyLog.e()
        emitClick(OnClickItem(item))
    }

    /**
     * Both filter clicks go through the throttled subject instead of eventSubject directly.
     */
    fun onGroupFilterClick() {
        MyLog.e()
        clickSubject2.onNext(GroupFilterEvent)

    }

    fun onSortFilterClick() {
        MyLog.e()
        clickSubject2.onNext(SortFilterEvent)
    }

    /**
     * Events handled by the eventSubject subscriber. The two filter objects open dialogs, and the
     * checked-change events carry an index that is applied before a reload.
     */
    sealed class ContractEvent {
        data class SetParam(val param: ContractArgs) : ContractEvent()

        object GroupFilterEvent : ContractEvent()
        object SortFilterEvent : ContractEvent()
        data class OnCheckedChangeStatus(val index: Int) : ContractEvent()
        data class OnCheckedChangeSort(val index: Int) : ContractEvent()
    }

    /**
     * One-shot results for the view, wrapped in Event when posted to resultLiveData.
     */
    sealed class ContractUiEvent {
        data class ShowContractDetailView(val item: Contract) : ContractUiEvent()
    }

}
