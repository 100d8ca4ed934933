/*
 * Drives a paged board list screen that shows news posts or complaints, along with search results
 * for either. UI calls and the overridden hooks become ListAction values on clickEvents, and the
 * first subscription in init updates the mode, filter and paging fields and pushes a first-page
 * flag into mRxGetBoardList. The second subscription filters that flag, picks one apiBoard
 * endpoint from those fields and the item offset pageIndex, and hands successful replies to
 * handleBoardResponse, which appends rows to the LiveData list. Navigation requests go out as
 * ListEvent values on resultLiveData. Until SetParam runs, the mode and filter fields keep their
 * defaults.
 */
package com.dorsarix.vote.mv.service.office.list

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.argument.BoardFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.service.office.OfficeService
import io.reactivex.subjects.PublishSubject

/**
 * The last four constructor arguments go to OfficeService; state is kept separately to store the
 * screen arguments.
 */
class BoardListViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository,
    adb: AppDatabase,
) : OfficeService<BoardListViewModel.ListAction, BoardListViewModel.ListEvent>(app, prefRepo, apiRepo, adb) {

    /**
     * Stores the BoardFragArgs under KEY_PARAM in the saved-state handle; SetParam writes them and
     * getArgs reads them back.
     */
    private val savedState = state

    private val boardName = NotNullMutableLiveData<String>("")
    fun getBoardName() = boardName
    /**
     * Backing list for the screen; handleBoardResponse appends to it and then posts a copy, so
     * observers get a new instance for each page.
     */
    private val mLvItemList = NotNullMutableLiveData<MutableList<Board>>(ArrayList())
    fun getBoardList() = mLvItemList

    /**
     * Mirrors isEditable, the my-only switch that selects getComplaintMyList when no complaint
     * category above 0 is chosen.
     */
    private val myOnlyChecked = NotNullMutableLiveData<Boolean>(false)
    fun getMyOnlyChecked() = myOnlyChecked

    /**
     * Label for the chosen complaint status, taken from complain_status_list when a status is
     * picked.
     */
    private val complainStatusName = NotNullMutableLiveData<String>(getString(R.string.complain_status_all))
    fun getComplainStatusName() = complainStatusName

    /**
     * Each value asks for a page; true means clear the list and start again at offset 0.
     */
    private val mRxGetBoardList = PublishSubject.create<Boolean>()
    /**
     * Sent as the view filter for group news lists; the category picker sets it to all or none.
     */
    private var viewType: String? = null
    /**
     * searchType and keyword go into ReqBoard when isLoaded marks a search screen; SearchByKeyword
     * replaces both.
     */
    private var searchType: String? = null
    private var keyword: String? = null
    private var specialType = 0

    private var surveyType: String? = null

    private val filterVisibility = NotNullMutableLiveData<Int>(View.GONE)
    fun getFilterVisibility() = filterVisibility

    private val searchBarVisibility = NotNullMutableLiveData<Int>(View.GONE)
    fun getSearchBarVisibility() = searchBarVisibility

    /**
     * Shown in any view mode other than 0, and hidden again once a complaint category above 0 is
     * picked.
     */
    private val categoryVisibility = NotNullMutableLiveData<Int>(View.GONE)
    fun getCategoryVisibility() = categoryVisibility

    // Skips the first list request after the parameters of a search screen were set
    private var needsSearchReset = false

    fun onSearchClick() {
        MyLog.e()
        emitClick(ListAction.OnClickSearchAction)
    }

    fun onWriteClick() {
        MyLog.e()
        emitClick(ListAction.OnClickWriteAction)
    }

    fun onCategoryClick() {
        MyLog.e()
        emitClick(ListAction.OnClickCategoryAction)
    }

    fun onComplainStatusClick() {
        MyLog.e()
        emitClick(ListAction.OnClickComplainStatusAction)
    }

    fun onMyOnlyToggle() {
        MyLog.e()
        emitClick(ListAction.OnMyOnlyToggleAction)
    }

    /**
     * Sets up two subscriptions: one handles actions on the main thread, and one turns list
     * requests from mRxGetBoardList into API calls.
     */
    init {
        addDisposable(

            clickEvents
                .observeOnMain()
                .subscribe({ action ->
                    MyLog.e()
                    // Each action first clears the loading state; the list pipeline turns its own
                    // indicator back on.
                    postLoading(false)
                    when (action) {
                        is ListAction.SetParam -> {
                            MyLog.e("SetParam")
                            val it = action.param
                            // The arguments are stored first and then read back from savedState,
                            // so the fields below take their values from the saved copy.
                            saveArgs(it)
                            getArgs()?.let {
                                resetViewMode(it.BOARD_TYPE)
                                startTime = it.GROUP_IDX_ARG
                                defaultCategoryIdx = it.CATEGORY_IDX_ARG
                                boardName.value = it.BOARD_NAME_ARG
                                viewType = it.VIEW_TYPE_ARG
                                keyword = it.KEYWORD_ARG
                                specialType = it.SPECIAL_TYPE_ARG
                                searchType = it.STYPE_ARG
                                // isLoaded true marks a search result screen; it selects the
                                // search endpoints below and skips the metadata top rows.
                                isLoaded = it.IS_SEARCH
                                surveyType = it.SURVEY_TYPE_EXTRA
                                categoryIdx = it.COMPLAIN_TYPE_ARG
                                sortType = it.COMPLAIN_STATUS_ARG

                                // A plain list shows the search bar; a search screen hides it and
                                // sets needsSearchReset so that the filter drops the first list
                                // request.
                                if (!isLoaded) {
                                    searchBarVisibility.value = View.VISIBLE
                                    boardName.value = it.BOARD_NAME_ARG
                                } else {
                                    needsSearchReset = true
                                    searchBarVisibility.value = View.GONE
                                }
                                // Any view mode other than 0 shows both the category bar and the
                                // filter; mode 0 hides both.
                                when (viewMode != 0) {
                                    true -> {
                                        categoryVisibility.value = View.VISIBLE
                                        filterVisibility.value = View.VISIBLE
                                    }
                                    else -> {
                                        categoryVisibility.value = View.GONE
                                        filterVisibility.value = View.GONE
                                    }
                                }
                            }
                        }
                        is ListAction.GetBoardList -> {
                            // Only forwards the flag; the filter and switchMap below decide
                            // whether to load and which endpoint to call.
                            mRxGetBoardList.onNext(action.isFirst)
                        }
                        is ListAction.OnLoadMoreAction -> {
                            MyLog.e("OnLoadMore isEnded=$isEnabled isLoading=$isWebVisible")
                            // Load-more is dropped while a request is in flight (isWebVisible)
                            // or once the last page is in (isEnabled), so no page comes twice.
                            if (isEnabled || isWebVisible) return@subscribe
                            // An empty list means nothing has loaded yet, so the request is
                            // flagged as first and starts from offset 0.
                            mRxGetBoardList.onNext(mLvItemList.value.size == 0)
                        }
                        is ListAction.OnClickItem -> {
                            MyLog.e("OnClickItem = ${action.item}")
                            resultLiveData.value = Event(ListEvent.OnClickItem(action.item to getViewModeValue()))
                        }
                        is ListAction.OnClickSearchAction -> {
                            MyLog.e("OnClickSearch")
                            // Passes the current view mode, defaultCategoryIdx, categoryIdx and
                            // startTime to the search screen; the other fields are blank or -1.
                            resultLiveData.value = Event(
                                ListEvent.OnClickSearch(
                                    BoardFragArgs(
                                        getViewModeValue(),
                                        "",
                                        defaultCategoryIdx,
                                        "",
                                        "",
                                        "",
                                        -1,
                                        categoryIdx,
                                        -1,
                                        startTime,
                                        "",
                                        true,
                                        ""
                                    )
                                )
                            )
                        }
                        is ListAction.OnClickWriteAction -> {
                            MyLog.e("OnClickWrite")
                            resultLiveData.value = Event(ListEvent.OnClickWrite(defaultCategoryIdx to getViewModeValue()))
                        }
                        is ListAction.OnClickCategoryAction -> {
                            MyLog.e("OnClickCategoryChange")
                            // The picked category changes the request fields differently for each
                            // mode, then refresh reloads the list from scratch.
                            addDisposable(

                                loadCategory(false)
                                    .subscribe({ category ->
                                        MyLog.e("category = $category")
                                        boardName.value = category.name.orEmpty()
                                        // In a nonzero mode, picking categoryIdx 4 turns my-only
                                        // off and hides the category bar, while categoryIdx 0
                                        // keeps the bar shown; viewType becomes none either way.
                                        if (viewMode != 0) {
                                            categoryIdx = category.categoryIdx
                                            if (categoryIdx > 0) {
                                                isEditable = false
                                                myOnlyChecked.value = isEditable
                                                categoryVisibility.value = View.GONE
                                            } else {
                                                categoryVisibility.value = View.VISIBLE
                                            }
                                            viewType = "none"
                                        } else {
                                            // In mode 0, a category with groupIdx above 0 sets
                                            // defaultCategoryIdx and startTime for
                                            // getAptNewsBoardListByGroup. With groupIdx 0 or less,
                                            // defaultCategoryIdx is cleared and startTime is not
                                            // above 0, so the plain getAptNewsBoardList is used.
                                            if (category.groupIdx > 0) {
                                                defaultCategoryIdx = category.categoryIdx
                                                startTime = category.groupIdx
                                                viewType = "all"
                                                specialType = -1
                                            } else {
                                                defaultCategoryIdx = 0
                                                startTime = category.groupIdx
                                                specialType = category.specialType
                                                viewType = "all"
                                            }
                                        }
                                        // refresh empties the list and then fires a load-more,
                                        // which asks for the first page because the list is now
                                        // empty.
                                        refresh()
                                    },
                                        {
                                            MyLog.e(it.message)
                                            showToast(getString(R.string.msg_network_unstable))
                                        },
                                        {
                                            // Hides the loading state when the category stream
                                            // completes.
                                            postVisible(false)
                                            visibilityLiveData.value = false
                                        }
                                    ))
                        }
                        is ListAction.SearchByKeyword -> {
                            MyLog.e("SearchByKeyword = ${action.searchInfo}")
                            // The keyword is stored trimmed, and clearList runs before the empty
                            // check, so the old results go away even when no search is sent.
                            keyword = action.searchInfo.first.trim()
                            searchType = action.searchInfo.second
                            clearList()
                            if (action.searchInfo.first.trim().isEmpty()) {
                                // isEnabled = true stops further paging while there is nothing
                                // to search.
                                isEnabled = true
                                showToast(getString(R.string.please_input_keyword))
                            } else {
                                isEnabled = false
                                mRxGetBoardList.onNext(true)
                            }
                        }
                        is ListAction.OnRefreshAction -> {
                            // Reloads from the first page through GetBoardList(true).
                            onWebResumed()
                        }
                        is ListAction.OnMyOnlyToggleAction -> {
                            // Flips my-only and reloads; the flag changes the request only in
                            // complaint mode when no category above 0 is set.
                            isEditable = !isEditable
                            myOnlyChecked.value = isEditable
                            mRxGetBoardList.onNext(true)
                        }
                        is ListAction.OnClickComplainStatusAction -> {
                            val title = getString(R.string.msg_select_complaint_status)
                            val list = ArrayList<AlertListViewItem>()
                            // Every status starts unchecked in the dialog.
                            getStringArray(R.array.complain_status_list).forEach {
                                list.add(AlertListViewItem(it, false))
                            }
                            addDisposable(
                                requestListView(title, list)
                                    .observeOnMain()
                                    .subscribe({
                                        MyLog.e("OnClickComplainStatus = $it")
                                        // An index of -1 or less leaves the filter unchanged.
                                        // Otherwise sortType is the index minus one, so entry 0
                                        // gives -1 and entry 2 gives 1, and the list reloads from
                                        // the start.
                                        if (it > -1) {
                                            sortType = it - 1
                                            complainStatusName.value = getStringArray(R.array.complain_status_list)[it]
                                            mRxGetBoardList.onNext(true)
                                        }
                                    })
                            )
                        }
                    }
                }, ErrorLogger, EmptyAction)
        )

        // List pipeline: each flag passes the filter, becomes one API call, and the reply is
        // handled on the main thread.
        addDisposable(

            mRxGetBoardList
                .filter {
                    when {
                        // Consumes the one request a search screen receives after SetParam and
                        // clears the flag, so the next request passes.
                        needsSearchReset -> {
                            needsSearchReset = false
                            false
                        }
                        // Plain lists always load; a search screen needs a keyword and shows
                        // empty_search without one.
                        !isLoaded -> true
                        keyword.isNullOrEmpty() -> {
                            showToast(getString(R.string.empty_search))
                            visibilityLiveData.value = false
                            false
                        }
                        else -> true
                    }
                }
                .switchMap {
                    // switchMap drops the reply of a request still in flight when a newer flag
                    // arrives.
                    MyLog.e("mRxGetBoardList.isFirst = $it")
                    postLoading(false)
                    postVisible(true)
                    // isWebVisible stays true until a reply, failure or completion arrives, and
                    // blocks load-more until then.
                    isWebVisible = true
                    // A first request clears the list and resets pageIndex to 0 before the call
                    // below reads it.
                    if (it) clearList()
                    // News mode calls a search endpoint on search screens and a list endpoint
                    // otherwise, each by category when startTime is above 0. Complaint mode
                    // searches, lists by category when one above 0 is set, or uses the my-list
                    // endpoint when isEditable is on.
                    when (isViewModeAll()) {
                        true -> {
                            when (isLoaded) {
                                true -> {
                                    when (startTime > 0) {
                                        true -> apiBoard.getAptNewsSearchByCategoryResult(
                                            defaultCategoryIdx,
                                            pageIndex,
                                            ReqBoard(
                                                null,
                                                searchType,
                                                keyword
                                            )
                                        )
                                        else -> apiBoard.getAptNewsSearchResult(
                                            pageIndex,
                                            ReqBoard(
                                                null,
                                                searchType,
                                                keyword
                                            )
                                        )
                                    }
                                }
                                else -> {
                                    when (startTime > 0) {
                                        true -> apiBoard.getAptNewsBoardListByGroup(
                                            defaultCategoryIdx,
                                            pageIndex,
                                            ReqBoard(viewType, null, null)
                                        )
                                        else -> apiBoard.getAptNewsBoardList(pageIndex)
                                    }
                                }
                            }
                        }
                        else -> {
                            when (isLoaded) {
                                true -> apiBoard.getComplaintSearchList(
                                    defaultCategoryIdx,
                                    categoryIdx,
                                    pageIndex,
                                    ReqBoard(
                                        null,
                                        searchType,
                                        keyword
                                    )
                                )
                                else -> when (categoryIdx > 0) {
                                    true -> apiBoard.getComplaintList(
                                        defaultCategoryIdx,
                                        categoryIdx,
                                        sortType,
                                        pageIndex
                                    )
                                    else -> {
                                        if (isEditable)
                                            apiBoard.getComplaintMyList(
                                                defaultCategoryIdx,
                                                sortType,
                                                pageIndex
                                            )
                                        else
                                            apiBoard.getComplaintList(
                                                defaultCategoryIdx,
                                                categoryIdx,
                                                sortType,
                                                pageIndex
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
                .observeOnMain()
                .retry { e: Throwable ->
                    postVisible(false)
                    // The retry predicate always returns true, so after any failure the chain
                    // resubscribes to the PublishSubject and waits for the next request; the
                    // failed request is not replayed.
                    isWebVisible = false
                    visibilityLiveData.value = false
                    MyLog.e(e.message)
                    showToast(getString(R.string.msg_network_unstable))
                    true
                }
                .subscribe(
                    {
                        MyLog.e()
                        postVisible(false)
                        isWebVisible = false
                        visibilityLiveData.value = false
                        // A reply with success false shows its error_msg, or the common error
                        // text, and leaves the list unchanged.
                        if (it.success) {
                            handleBoardResponse(it)
                        } else {
                            showAlertMessage(it.error_msg.orCommonError())
                        }

                    },
                    {
                        postVisible(false)
                        isWebVisible = false
                        visibilityLiveData.value = false
                        MyLog.e(it.message)
                        showToast(getString(R.string.msg_network_unstable))
                    },
                    {
                        postVisible(false)
                        isWebVisible = false
                        visibilityLiveData.value = false
                    }
                )
        )
    }

    /**
     * Builds this page's rows and appends them. On plain lists the first page also puts
     * meta.board_tops on top, marked with metaType 3 and top true. pageIndex moves by the count of
     * regular items only, so top rows do not shift the offset. For example, a first page with 2
     * tops and 10 items adds 12 rows and sets pageIndex to 10. A later page of 7 items adds 7
     * rows, sets pageIndex to 17 and sets isEnabled, which stops load-more.
     */
    private fun handleBoardResponse(it: ResBoard) {
        MyLog.e()
        val prevList = mLvItemList.value
        val list = ArrayList<Board>()
        if (!isLoaded) {
            if (pageIndex == 0) {
                val metaData = it.meta
                if (metaData != null) {
                    if (!metaData.board_tops.isNullOrEmpty()) {
                        val tops = metaData.board_tops
                        val send = tops.size
                        for (i in 0 until send) {
                            val item = tops[i]
                            item.metaType = 3
                            item.top = true
                            list.add(item)
                        }
                    }
                }

            }
        }
        if (it.items.isNotEmpty()) {
            val send = it.items.size
            for (i in 0 until send) {
                list.add(it.items[i])
            }
            pageIndex = pageIndex + send
        }
        if (it.items.size < 10) {
            isEnabled = true
        }
        // prevList is the current list object, so the rows are appended in place; the copy posted
        // next gives observers a new list instance.
        prevList.addAll(list)
        val newList = ArrayList<Board>()
        newList.addAll(mLvItemList.value)
        mLvItemList.value = newList
        MyLog.e("mLvItemList.value.size = ${mLvItemList.value.size}")
    }


    override fun getMaxPages() = 1

    /**
     * Returns null when nothing was saved under KEY_PARAM; in that case SetParam changes no field.
     */
    private fun getArgs(): BoardFragArgs? {
        return savedState.get(KEY_PARAM)
    }

    /**
     * Resets paging for a fresh load: offset 0 and paging open again. Rows are removed from the
     * current list in place without posting a new value, and enabledLiveData is set to true.
     */
    private fun clearList() {
        pageIndex = 0
        isEnabled = false
        mLvItemList.value.clear()
        enabledLiveData.value = true
    }

    /**
     * Clears and then calls onStop, which queues a load-more that asks for the first page.
     */
    private fun refresh() {
        clearList()
        onStop()
    }

    private fun saveArgs(args: BoardFragArgs) {
        savedState.set(KEY_PARAM, args)
    }

    /**
     * Pushes OnLoadMoreAction straight into clickEvents, so this hook requests the next page
     * unless paging has ended or a request is running.
     */
    override fun onStop() {
        clickEvents.onNext(ListAction.OnLoadMoreAction)
    }

    /**
     * Requests the first page again, which clears the current rows.
     */
    override fun onWebResumed() {
        MyLog.e()
        emitClick(ListAction.GetBoardList(true))
    }

    override fun onBoardSelected(item: Board) {
        MyLog.e("item = $item")
        emitClick(ListAction.OnClickItem(item))
    }

    /**
     * Results sent to the screen through resultLiveData, each wrapped in Event; the Int in each
     * pair is getViewModeValue().
     */
    sealed class ListEvent {
        data class OnClickSearch(val item : BoardFragArgs) : ListEvent()
        data class OnClickItem(val itemInfo : Pair<Board, Int>) : ListEvent()
        data class OnClickWrite(val writeInfo : Pair<Long, Int>) : ListEvent()
    }

    /**
     * Inputs handled by the first subscription in init; UI clicks and the overridden hooks reach
     * it through emitClick or clickEvents.
     */
    sealed class ListAction {
        data class SetParam(val param: BoardFragArgs) : ListAction()

        data class GetBoardList(val isFirst: Boolean) : ListAction()

        data class OnClickItem(val item: Board) : ListAction()

        object OnClickSearchAction : ListAction()

        object OnClickWriteAction : ListAction()

        object OnClickCategoryAction : ListAction()

        /**
         * first is the keyword text and second is the search type.
         */
        data class SearchByKeyword(val searchInfo: Pair<String, String>) : ListAction()

        object OnRefreshAction : ListAction()

        object OnMyOnlyToggleAction : ListAction()

        object OnClickComplainStatusAction : ListAction()

        object OnLoadMoreAction : ListAction()
    }

    private companion object {
        const val KEY_PARAM = "key_param"
    }
}
