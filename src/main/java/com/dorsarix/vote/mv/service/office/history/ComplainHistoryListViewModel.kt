/*
 * Drives a paged list of complaint history boards. Actions arriving on rxInBaseEvent are
 * dispatched on the main thread, and list requests go through actionSubject into a switchMap
 * stream that calls the family endpoint or the user endpoint depending on tabType. SetParam has to
 * arrive first: it fills dong, ho, userIdx and tabType and sets initialized, and until then every
 * load request is dropped by the filter. Results are appended to boardsLiveData and pageIndex
 * advances by the number of items received. A page shorter than ten marks the list as ended
 * through setEditing(true), which LoadMoreAction checks before asking for more.
 */
package com.dorsarix.vote.mv.service.office.history

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.argument.ComplainHistoryFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.service.office.OfficeService
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class ComplainHistoryListViewModel constructor(
    private val savedState: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository,
    adb: AppDatabase
) : OfficeService<ComplainHistoryListViewModel.ListAction, ComplainHistoryListViewModel.ListEffect>(app, prefRepo, apiRepo, adb) {

    /**
     * Inputs handled by the init subscription. RefreshAction re-enters the stream as
     * GetBoardList(true), and LoadMoreAction picks isFirst from whether the list is currently
     * empty.
     */
    sealed class ListAction {
        /** 게시판 아이템 클릭 - 행위 */
        data class OnClickItem(val item: Board) : ListAction()
        /** 게시판 목록 불러오기 - 처음 */
        data class GetBoardList(val isFirst: Boolean) : ListAction()
        /** 게시판 목록 새로고침 - 행위 */
        object RefreshAction : ListAction()
        /** 게시판 목록 더 불러오기 - 행위 */
        object LoadMoreAction : ListAction()
        /** 파라미터 셋팅 - 행위 */
        data class SetParam(val args: ComplainHistoryFragArgs) : ListAction()

    }

    /**
     * The only effect is the clicked board paired with the current getViewModeValue() result,
     * delivered once through an Event wrapper on effectLiveData.
     */
    sealed class ListEffect {
        /** 게시판 아이템 클릭 효과 */
        data class OnClickItem(val itemInfo: Pair<Board, Int>) : ListEffect()
    }

    /** 게시판 아이템 목록 */
    val boardsLiveData = NotNullMutableLiveData<MutableList<Board>>(arrayListOf())

    /** 게시판 아이템 클릭 시 서브 화면(게시판 아티클) */
    private var selectedBoard: Board? = null

    /** 사용자 인덱스 */
    private var userIdx = 0L

    /** 초기 셋팅 완료 여부 */
    private var initialized = false

    /** 탭 타입 */
    private var tabType = 1

    /** 동 */
    private var dong = ""

    /** 호수 */
    private var ho = ""

    /** 게시판 목록 요청 서브젝트 */
    private val actionSubject = PublishSubject.create<Boolean>()

    init {
        // An exception thrown inside a branch goes to ErrorLogger and ends this subscription, so
        // later actions are no longer dispatched.
        addDisposable(rxInBaseEvent.observeOnMain()
            .subscribe({ action ->
                MyLog.e()
                postLoading(false)
                when (action) {
                    /** 최초 파라미터 셋팅 */
                    is ListAction.SetParam -> {
                        MyLog.e("SetParam")
                        saveArgs(action.args)
                        tabType = action.args.tabType
                        resetViewMode(1)
                        // The board from the arguments supplies userIdx for the user tab and
                        // dong/ho for the family tab; a null dong or ho is sent as an empty
                        // string.
                        selectedBoard = action.args.board.also { item ->
                            userIdx = item.user_idx
                            dong = item.dong ?: ""
                            ho = item.ho ?: ""
                        }
                        // Set last, so the load stream's filter only lets requests through once
                        // every request parameter is in place.
                        initialized = true
                    }
                    /** 게시판 목록 불러오기 */
                    is ListAction.GetBoardList -> {
                        MyLog.e("GetBoardList = ${action.isFirst}")
                        // Forwarded to actionSubject instead of loading here, so the switchMap
                        // below drops an in-flight request when a newer one arrives.
                        actionSubject.onNext(action.isFirst)
                    }
                    /** 게시판 아이템 클릭 효과 */
                    is ListAction.OnClickItem -> {
                        MyLog.e("OnClickItem = ${action.item}")
                        effectLiveData.value = Event(ListEffect.OnClickItem(Pair(action.item, getViewModeValue())))
                    }
                    /** 게시판 목록 새로고침 */
                    ListAction.RefreshAction -> {
                        MyLog.e("OnRefresh")
                        // 새로고침일 경우 첫 번째부터 리로드한다.
                        rxInBaseEvent.onNext(ListAction.GetBoardList(true))
                    }
                    /** 게시판 목록 더 불러오기 */
                    ListAction.LoadMoreAction -> {
                        MyLog.e("OnLoadMore isEnded=${isEditing} isLoading=${isWebVisible}")
                        // When the list is empty, for example after a failed first load, the
                        // request counts as first and resets pageIndex to 0.
                        if (!isEditing && !isWebVisible) {
                            // 로딩이 종료되지 않았고 이전 상태가 로딩중이 아닌 상태에서만 로딩을 진행한다.
                            // 파라미터가 true이면 첫 번째 로딩 상태를 의미한다.
                            actionSubject.onNext(boardsLiveData.value.size == 0)
                        }
                    }
                }
            }, ErrorLogger, EmptyAction))

        /** 게시판 목록 조회 스트림 */
        addDisposable(actionSubject.filter {
            MyLog.e("mIsInitialized = ${initialized}")
            // Requests made before SetParam are discarded, not queued, and are not replayed once
            // initialized becomes true.
            initialized
        }.switchMap { isFirst ->
                MyLog.e("mRxGetBoardList.isFirst = $isFirst")
                postLoading(false)
                // Loading indicators are switched on before the request; the error, next and
                // complete paths below all switch them off again.
                postVisible(true)
                setWebVisible(true)

                // 첫 번째 페이지부터 표시해야 할 경우 리스트를 리셋한다.
                if (isFirst)
                    // The reset clears pageIndex and the ended flag before pageIndex is read for
                    // the request, so a refresh always asks from offset 0.
                    resetList()

                // 탭 타입에 따라 가구 단위, 사용자 단위로 다르게 조회한다.
                val request = if (tabType == 1)
                    // pageIndex is an item offset, not a page number: after two full pages of 10
                    // items it is 20.
                    apiBoard.getComplainHistoryByFamily(dong, ho, pageIndex)
                else
                    apiBoard.getComplainHistoryByUser(userIdx, pageIndex)
                request.observeOnMain()
                    .doOnError {
                        postVisible(false)
                        setWebVisible(false)
                        visibilityLiveData.value = false
                        MyLog.e(it.message)
                        showToast(getString2(R.string.msg_network_unstable))
                    }
                    .onErrorResumeNext(Observable.empty<ResBoard>())
            }.observeOnMain()
            .subscribe({ res ->
                MyLog.e()
                postVisible(false)
                setWebVisible(false)
                visibilityLiveData.value = false
                // A response with success false shows its error_msg through orCommonError and
                // leaves the list and pageIndex unchanged.
                if (res.success) {
                    // 성공 시 아이템 목록을 추가한다.
                    appendItems(res)
                } else {
                    // 에러 메시지 반환
                    showAlertMessage(orCommonError(res.error_msg))
                }
            }, {
                postVisible(false)
                setWebVisible(false)
                visibilityLiveData.value = false
                MyLog.e(it.message)
                showToast(getString2(R.string.msg_network_unstable))
            }, {
                postVisible(false)
                setWebVisible(false)
                visibilityLiveData.value = false
            }))
    }

    /**
     * 아이템 목록 추가
     */
    private fun appendItems(res: ResBoard) {
        MyLog.e("addItems = $res")

        // The batch holds the pinned board_tops, marked with metaType 3 and top, followed by the
        // page items.
        val itemList = arrayListOf<Board>().also {

            // 공지사항 셋업
            if (!isLoaded && pageIndex == 0) {
                // Pinned items are added only while isLoaded is false and pageIndex is still 0, so
                // later pages never repeat them.
                res.meta?.board_tops?.run {
                    if (isNotEmpty()) {
                        for (i in 0 until size) {
                            it.add(get(i).apply {
                                metaType = 3
                                top = true
                            })
                        }
                    }
                }
            }

            // A response of 10 items at offset 20 moves pageIndex to 30, and an empty one leaves
            // it unchanged. Any response with fewer than 10 items, including an empty one, marks
            // the list as ended, so no further LoadMoreAction request is made.
            if (res.items.isNotEmpty()) {
                for (i in 0 until res.items.size) {
                    it.add(res.items[i])
                }
                // 다음 호출 페이지 설정
                pageIndex = pageIndex + res.items.size
            }

            // 마지막 페이지일 경우 종료 처리
            if (res.items.size < 10) setEditing(true)
        }

        // 기존 리스트에 추가
        boardsLiveData.value.addAll(itemList)

        // 리렌더링을 위해 리스트 재생성
        boardsLiveData.value = arrayListOf<Board>().apply { addAll(boardsLiveData.value) }

        // By this point boardsLiveData holds a new copy of the merged list, so observers get a new
        // instance instead of only the in-place mutation.
        val listSize = boardsLiveData.value.size
        MyLog.e("lvItemListSize : $listSize")

        // An empty list sets titleText to the no-complaint message and sets selectedCount to 8 and
        // maxImageCount to 0; a non-empty list sets them to 0 and 8.
        if (listSize > 0) {
            selectedCount.value = 0
            maxImageCount.value = 8
        } else {
            selectedCount.value = 8
            maxImageCount.value = 0
            titleText.value = getString2(R.string.no_ing_complain_msg)
        }
    }

    /**
     * 파라미터 저장하기
     */
    private fun saveArgs(args: ComplainHistoryFragArgs) {
        savedState.set("key_param", args)
    }


    /**
     * 목록 초기화
     */
    private fun resetList() {
        // The cleared list is not re-published here; the next appendItems posts the new copy.
        pageIndex = 0
        setEditing(false)
        boardsLiveData.value.clear()
        enabledLiveData.value = true
    }
    /**
     * Goes through the same LoadMoreAction path, so the ended and in-progress checks still apply.
     */
    override fun onStop() {
        // 목록 더 불러오기
        rxInBaseEvent.onNext(ListAction.LoadMoreAction)
    }
    /**
     * Each call reloads from the first item and clears the current list.
     */
    override fun onWebResumed() {
        MyLog.e()
        emitClick(ListAction.GetBoardList(true))
    }

    override fun onBoardSelected(item: Board) {
        MyLog.e("item = $item")
        emitClick(ListAction.OnClickItem(item))
    }

    override fun getMaxPages(): Int {
        return 1
    }

    /**
     * No-op completion callback for the action subscription.
     */
    object EmptyAction : Action {
        override fun run() {
        }
    }

    /**
     * Only logs the message; the subscription it is attached to still terminates.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            MyLog.e(error.message)
        }
    }

}
