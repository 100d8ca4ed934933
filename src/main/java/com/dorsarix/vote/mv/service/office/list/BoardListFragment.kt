/*
 * Shows a list of board posts: it binds a BoardListViewModel to the layout, pushes user actions
 * into the model's clickEvents stream, and reacts to one-shot events from resultLiveData by
 * navigating to the detail, search or write screen. The view model, toolbar and adapter are set up
 * only on the first bind, but the observers are attached each time the activity is created. The
 * fragment stays registered with EventBus from onCreate to onDestroy. When the office kind
 * changes, it refreshes the list right away if it is resumed; otherwise it sets a flag that
 * onResume reads to refresh later.
 */
package com.dorsarix.vote.mv.service.office.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.OfficeListBinding2
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.BoardWriteFragArgs
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.ReportBoard
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.office.board.BoardListAdapter
import kotlinx.android.synthetic.main.fragment_board_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BoardListFragment : BindingFragment<OfficeListBinding2>() {
  override fun getLayoutId(): Int = R.layout.fragment_board_list

  private val mArgs by navArgs<BoardListFragmentArgs>()

  private lateinit var mVM: BoardListViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    MyLog.e()
    setHasOptionsMenu(true)

    EventBus.getDefault().register(this)
    MyLog.e("getArgument() = ${arguments?.toString()}")
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    MyLog.e()

    // mVM is lateinit and is assigned only here, so on the first bind this block must run before
    // initLv reads it.
    if (isFirstBind) {
      // 바인딩 클래스 내부에서 ViewModel 직접 사용하려면, 바인딩 객체에 ViewModel 객체 대입해 줘야 한다.
      binding.viewModel = getViewModel<BoardListViewModel>()
      binding.viewModel?.run { mVM = this }
    }

    initLv()

    if (isFirstBind) {
      setupViews()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    MyLog.e()
  }

  override fun onDestroy() {
    super.onDestroy()
    MyLog.e()

    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    MyLog.e()
    super.onResume()

    // The flag is set by rxBusSubscriber when an office change arrives while the fragment is not
    // resumed, so the refresh it missed runs now and the flag is then cleared.
    if (isDialogShown()) {
      mVM.clickEvents.onNext(BoardListViewModel.ListAction.OnRefreshAction)
      clearDialogShown()
    }
  }

  override fun onPause() {
    MyLog.e()
    super.onPause()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    MyLog.e()
    when (item.itemId) {
      android.R.id.home -> {
        goBack()
        return true
      }
      R.id.activityClose -> {
        // Unlike home, this branch does not return true, so after goBack the result comes from the
        // superclass.
        goBack()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setupViews() {
    val params = mArgs.params

    // A BOARD_TYPE of 0 gives the apartment news title, and any other value, such as 1 or -1,
    // gives the complaint title.
    val title = when (params.BOARD_TYPE) {
      0 -> R.string.board_apt_news_title
      else -> R.string.board_complaint_title
    }
    setupToolbar(toolbar, getString(title), false)

    val listAdapter = BoardListAdapter(mVM)
    recyclerView.adapter = listAdapter

    // This is sent after the adapter is attached, so the list that the model loads for these
    // params has a place to show.
    mVM.clickEvents.onNext(BoardListViewModel.ListAction.SetParam(params))
  }

  private fun initLv() {
    binding.lifecycleOwner = this

    view?.let { bindViewModel(mVM, it) }

    // Events are dropped while the fragment has no activity.
    mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
      if (activity != null) {
        when (event) {
          // 목록 아이템 클릭했을 때 이벤트
          is BoardListViewModel.ListEvent.OnClickItem -> {
            MyLog.e("OnClickItem = ${event.itemInfo}")

            // itemInfo is read as a pair of a Board and an Int position; any other types make
            // these casts throw.
            val board = (event.itemInfo).first as Board
            val pos = event.itemInfo.second as Int
            // Pinned (top) posts with metaType 1 or 2 are only logged, while 3 or any other value
            // opens the detail. Posts that are not pinned open only when not hidden, so a post
            // with top=false and hidden=true does nothing when tapped.
            when {
              board.top -> {
                when (board.metaType) {
                  1 -> MyLog.e("META_VOTE")
                  2 -> MyLog.e("META_SURVEY")
                  3 -> {
                    MyLog.e("META_BOARD")
                    openBoardDetail(board, pos, null)
                  }
                  else -> {
                    MyLog.e("ARTICLE_ON_META")
                    openBoardDetail(board, pos, null)
                  }
                }
              }
              !board.hidden -> {
                openBoardDetail(board, pos, null)
              }
              else -> {
              }

            }
          }

          // 돋보기 클릭했을 때 이벤트
          is BoardListViewModel.ListEvent.OnClickSearch -> {
            MyLog.e("OnClickSearch = ${event.item}")

            val navController = navController
            // Navigating only from this destination stops a second tap from firing the action
            // after the screen has already changed.
            if (navController?.currentDestination?.id == R.id.BoardListFragment) {
              val bundle = Bundle()
              bundle.putParcelable("params", event.item)
              navController?.navigate(R.id.action_to_search, bundle)
            }
          }

          // 글쓰기 클릭했을 때 이벤트
          is BoardListViewModel.ListEvent.OnClickWrite -> {
            MyLog.e("OnClickWrite = ${event.writeInfo}")

            val navController = navController
            if (navController?.currentDestination?.id == R.id.BoardListFragment) {
              val bundle = Bundle()
              // The write screen gets 1001, the Long and the Int from writeInfo, and no report.
              bundle.putParcelable("params", BoardWriteFragArgs(
                1001,
                event.writeInfo.first as Long,
                event.writeInfo.second as Int,
                null))
              navController?.navigate(R.id.action_board_to_write, bundle)
            }
          }
        }
      }
    })
  }

  @Subscribe
  fun rxBusSubscriber(event: OfficeService.OfficeKind) {
    MyLog.e("event $event")
    when (event) {
      is OfficeService.OfficeKind.DefaultOfficeKind -> {
        // The list is refreshed now while visible; otherwise the refresh is put off until
        // onResume.
        if (isResumed) {
          mVM.clickEvents.onNext(BoardListViewModel.ListAction.OnRefreshAction)
        }
        else {
          setDialogShown()
        }
      }
    }
  }

  /**
   * Every call in this fragment passes null as reportBoad.
   */
  private fun openBoardDetail(board: Board, position: Int, reportBoad: ReportBoard?) {
    val navController = navController
    if (navController?.currentDestination?.id == R.id.BoardListFragment) {
      val bundle = Bundle()
      bundle.putParcelable("params", BoardDetailFragArgs(board.idx, position, reportBoad))
      navController?.navigate(R.id.action_board_to_detail, bundle)
    }
  }
}
