/*
 * Shows one office board post in a RecyclerView, loads it through OfficeDetailViewModel and reacts
 * to the one-shot effects that the view model posts back. onActivityCreated takes the view model
 * from the binding on first bind, subscribes to resultLiveData, and on first bind also builds the
 * toolbar and adapter and sends GetBoardDetail with the navigation params. Effects update the
 * adapter, show comment and pin controls, choose the options menu, open a dialog or a link, or
 * navigate to the write, comment or complaint screens. Menu taps and EventBus OfficeKind posts
 * become actions on the view model. A post that arrives while the fragment is not resumed is
 * recorded with setDialogShown and replayed as OnRefresh in onResume.
 */
package com.dorsarix.vote.mv.service.office.detail

import android.os.Bundle
import android.text.style.URLSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.extension.setTextColorRes
import com.dorsarix.lib.extension.setTextRes
import com.dorsarix.lib.extension.toDialog
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.OfficeDetailBinding
import com.dorsarix.vote.mv.data.local.argument.BoardWriteFragArgs
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.ComplainCompleteDialog
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.service.office.board.BoardDetailAdapter
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel.BoardDetailAction
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel.BoardDetailEffect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BoardDetailFragment :
    BindingFragment<OfficeDetailBinding>()
{

    /**
     * The params carry boardIdx, which seeds the placeholder Board in initView and the first
     * GetBoardDetail request.
     */
    private val navArgs : BoardDetailFragmentArgs by navArgs()

    private var adapter   : BoardDetailAdapter? = null
    /**
     * This is assigned only when isFirstBind() is true in onActivityCreated. observeEvents and
     * every menu handler read it, so they depend on that first bind having happened.
     */
    private lateinit var mVM: OfficeDetailViewModel

    /**
     * This starts false, so the default menu is inflated until an OnCreateOptionsMenu effect sets
     * it and invalidates the menu.
     */
    private var isMyBoard = false

    override fun getLayoutId() = R.layout.fragment_board_detail

    private fun observeEvents() {
        binding.lifecycleOwner = this
        getView()?.let { bindViewModel(mVM, it) }

        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("event = $event")
            // Effects that arrive while the fragment has no activity are dropped, because almost
            // every branch touches views, navigation or the activity.
            if(activity != null)
                when (event) {
                    is BoardDetailEffect.NotifyBoardDetail       -> {
                        MyLog.e("NotifyBoardDetail = ${event.boardInfo}")
                        adapter?.updateItem(event.boardInfo, true)
                    }
                    is BoardDetailEffect.FontSizeChanged         -> {
                        MyLog.e("NotifyBoardDetail.OnNotify")
                        // This rebinds every row instead of one item.
                        adapter?.notifyDataSetChanged()
                    }
                    is BoardDetailEffect.Finish         -> {
                        MyLog.e("NotifyBoardDetail.OnFinish")
                        goBack()
                    }
                    is BoardDetailEffect.OnCommentRights                  -> {
                        MyLog.e("NotifyBoardDetail.OnCommentRights = ${event.commentRights}")
                        // Without comment rights the input row is GONE, so it takes no space in
                        // the layout.
                        requireView().findViewById<LinearLayout>(R.id.llBoardDetailWriteComment).visibility =
                            if (event.commentRights) View.VISIBLE else View.GONE
                    }
                    is BoardDetailEffect.OnBoardToTop               -> {
                        MyLog.e("NotifyBoardDetail.OnBoardToTop.authority = ${event.authority}")
                        // top is nullable, and the `== true` test treats null as not pinned. With
                        // top = null the button offers the register label, and with top = true it
                        // offers the cancel label.
                        val run = event.board.top

                        // The button and divider are made visible whenever this effect arrives,
                        // and this fragment never hides them again.
                        requireView().findViewById<Button>(R.id.btnBoardToTop).visibility = View.VISIBLE
                        requireView().findViewById<View>  (R.id.divider).visibility = View.VISIBLE

                        if(run == true) {
                            requireView().findViewById<Button>(R.id.btnBoardToTop).setTextRes(R.string.board_cancel_important)
                            requireView().findViewById<Button>(R.id.btnBoardToTop).setTextColorRes(R.color.white)
                        } else {
                            requireView().findViewById<Button>(R.id.btnBoardToTop).setTextRes(R.string.board_register_important)
                            requireView().findViewById<Button>(R.id.btnBoardToTop).setTextColorRes(R.color.white)
                        }
                    }
                    is BoardDetailEffect.OnCommentAction               -> {
                        MyLog.e("OnCommentAction = ${event.args}")
                        navController?.run {
                            currentDestination?.run {
                                // Navigation happens only while this fragment is still the current
                                // destination. A second effect after leaving would otherwise ask
                                // the NavController for an action it cannot resolve from the new
                                // destination.
                                if (id == R.id.BoardDetailFragment) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("params", event.args)
                                    navigate(R.id.action_detail_to_comment_write, bundle)
                                }
                            }
                        }
                    }
                    is BoardDetailEffect.OnCreateOptionsMenu              -> {
                        MyLog.e("OnCreateOptionsMenu.isMyBoard = ${event.isMyBoard}")
                        isMyBoard = event.isMyBoard
                        // Invalidating the menu makes the activity call onCreateOptionsMenu again,
                        // which reads the isMyBoard value just stored.
                        activity?.invalidateOptionsMenu()
                    }
                    is BoardDetailEffect.OnClickModifyItem -> {
                        MyLog.e("OnClickModifyItem = ${event.boardInfo} / ${event.boardType}")
                        navController?.run {
                            currentDestination?.run {
                                if (id == R.id.BoardDetailFragment) {
                                    val bundle = Bundle()
                                    // The write screen gets the post's category_idx, the board
                                    // type from the effect and the post itself, so it opens
                                    // pre-filled for editing.
                                    bundle.putParcelable(
                                        "params", BoardWriteFragArgs(
                                            1002,
                                            event.boardInfo.category_idx,
                                            event.boardType,
                                            event.boardInfo
                                        )
                                    )
                                    navigate(R.id.action_detail_to_write, bundle)
                                }
                            }
                        }
                    }
                    is BoardDetailEffect.ComplainStatusMenu          -> {
                        activity?.run {
                            ComplainCompleteDialog(this).apply {
                                setVm(mVM)
                            }.also {
                                // The dialog is handed to setSaveDialog before it is shown.
                                val dialog = it.toDialog(this)
                                setSaveDialog(dialog)
                                it.showDialog(dialog)
                            }
                        }
                    }
                    is BoardDetailEffect.OnClickComplainHistory -> {
                        navController?.run {
                            currentDestination?.run {
                                if(id == R.id.BoardDetailFragment) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("params", event.args)
                                    navigate(R.id.action_detail_to_complain_history, bundle)
                                }
                            }
                        }
                    }
                    is BoardDetailEffect.OnLinkClicked       -> {
                        // URLSpan.onClick opens the link with an ACTION_VIEW intent built from the
                        // given view's context, so no separate intent code is needed here.
                        URLSpan(event.link).also {
                            it.onClick(requireView().findViewById<TextView>(R.id.tvBoardDetailLink))
                        }
                    }
                }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model binding and initView run only on first bind. observeEvents runs on every
        // call, because its observer is tied to viewLifecycleOwner and must be re-registered for
        // each new view.
        if(isFirstBind()) {
            binding.detail = getViewModel<OfficeDetailViewModel>()
            binding.detail?.let { mVM = it }
        }
        observeEvents()

        if(isFirstBind()) {
            initView()
        }
    }

    private fun initView()
    {
        MyLog.e()
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setupToolbar("", false)

        // The adapter starts from a Board holding only the index. The full post replaces it when a
        // NotifyBoardDetail effect arrives.
        Board().apply {
            idx = navArgs.params.boardIdx
        }.also {
            adapter = BoardDetailAdapter(it, mVM)
            requireView().findViewById<RecyclerView>(R.id.rvBoardDetail).run {
                adapter = this@BoardDetailFragment.adapter
                setItemViewCacheSize(5)
            }
        }
        // This is the first load. Later refreshes go through emitClick with OnRefresh.
        mVM.clickEvents.onNext(BoardDetailAction.GetBoardDetail(navArgs.params))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
        // Registration spans onCreate to onDestroy, so posts can arrive while the view is gone or
        // the fragment is paused, and rxBusSubscriber handles that case.
        EventBus.getDefault().register(this)
        MyLog.e("getArgument() = ${arguments?.toString()}")
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MyLog.e()
        // The owner menu is used only after the view model reports that the post belongs to the
        // user.
        if(isMyBoard)
            inflater.inflate(R.menu.menu_board_detail, menu)
        else
            inflater.inflate(R.menu.menu_board_detail_default, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyLog.e()
        EventBus.getDefault().unregister(this)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        // Only the home item returns true here. Every other case, including activityClose, falls
        // through to the superclass result.
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
            R.id.actionBoardDetailEdit   -> {
                MyLog.e("actionBoardDetailEdit")
                mVM.emitClick(BoardDetailAction.OnClickModifyItem)
            }
            R.id.actionBoardDetailDelete -> {
                MyLog.e("actionBoardDetailDelete")
                mVM.emitClick(BoardDetailAction.OnClickDeleteItem)
            }
            R.id.actionFontSize          -> {
                MyLog.e("actionFontSize")
                mVM.emitClick(BoardDetailAction.OpenFontSizeChangePopup(R.id.actionFontSize))
            }
            R.id.activityClose            -> {
                goBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // The flag is set by rxBusSubscriber when a refresh event arrived while not resumed. It is
        // cleared right after use, so the refresh runs once.
        if(isDialogShown()) {
            mVM.emitClick(BoardDetailAction.OnRefresh)
            clearDialogShown()
        }
    }

    /**
     * The event's contents are ignored, and any posted OfficeKind triggers a refresh. With the
     * default thread mode this runs on the poster's thread.
     */
    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun rxBusSubscriber(event: OfficeService.OfficeKind) {
        MyLog.e("event OnRefresh")
        if(isResumed) {
            mVM.emitClick(BoardDetailAction.OnRefresh)
        } else  {
            setDialogShown()
        }
    }
}
