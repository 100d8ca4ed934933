/*
 * Hosts the board post editor, where a list of content items can be reordered, swiped and edited
 * through BoardWriteViewModel. On the first bind, onActivityCreated gets the view model from Koin
 * and stores it in the binding and the viewModel field. It then builds the list and sends the
 * navigation params to the view model, while the result observer is attached on every call. User
 * input goes out as actions (params, gallery picks, confirm with the adapter's items, back press).
 * Effects come back that append, bulk-add or replace adapter items, or close the screen.
 * setupViews must run after viewModel is assigned, because the adapter is built from it.
 */
package com.dorsarix.vote.mv.service.office.process

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.OfficeProcessBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.board.DragStartListener
import com.dorsarix.vote.mv.service.office.board.SwipeCallback
import com.dorsarix.vote.mv.service.office.board.WriteListAdapter
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteAction.BackPressAction
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteAction.OnClickConfirm as ConfirmAction
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteAction.OnResultOpenGallery as GalleryResultAction
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteAction.SetParam as SetParamAction
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteEffect.AddContentAtIndex
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteEffect.AddContent as AddContentEffect
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteEffect.AddContentList as AddContentListEffect
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel.BoardWriteEffect.CloseEffect as OnFinish
import com.zhihu.matisse.Matisse
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BoardWriteFragment : BindingFragment<OfficeProcessBinding>(), DragStartListener {
    /**
     * This is assigned only on the first bind, from the binding's data, and every later use relies
     * on that having happened.
     */
    private lateinit var viewModel: BoardWriteViewModel
    /**
     * The adapter is created in setupViews, and its items at confirm time are what gets submitted,
     * in on-screen order.
     */
    private lateinit var adapter : WriteListAdapter
    private lateinit var  itemTouchHelper: ItemTouchHelper
    /**
     * The args are parsed lazily from the fragment arguments; params.mode picks the toolbar title
     * and params is forwarded to the view model.
     */
    private val navArgs by navArgs<BoardWriteFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        // This is skipped while the fragment has no view, so bindViewModel is never handed a null
        // view.
        view?.let { bindViewModel(viewModel, it) }
        // This runs on each onActivityCreated, not only on first bind; the observer is tied to the
        // view lifecycle, so it is removed when the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            MyLog.logError("lvOutBoardWriteEvent");
            when (it) {
                is AddContentEffect -> {
                    MyLog.logError("AddContent = ${it.item}");
                    adapter.appendItem(it.item, true)
                }
                is AddContentListEffect -> {
                    MyLog.logError("AddContentList = ${it.itemList}");
                    adapter.addAllItems(it.itemList, true)
                }
                is OnFinish -> {
                    MyLog.logError("OnFinish")
                    // The home button only sends BackPressAction, so the screen leaves here, once
                    // the view model answers with this effect.
                    goBack()
                }
                is AddContentAtIndex -> {
                    MyLog.logError("AddContentAtIndex = ${it.item}");
                    // item.first is the new item and item.second the position, so an existing
                    // entry is swapped in place instead of added.
                    adapter.replaceItem(it.item.first, it.item.second, true)
                }
            }
        })
    }

    private fun setupViews() {
        // mode 1001 is a new post, anything else edits an existing one
        setupToolbar(view!!.findViewById(R.id.toolbar), getString(if (navArgs.params.mode == 1001) R.string.board_write else R.string.board_modify), false)
        // The adapter gets this fragment as its DragStartListener, so drag requests come back to
        // onStartDrag.
        adapter = WriteListAdapter(viewModel, this@BoardWriteFragment)
        // view!! throws if this runs before the view exists; onActivityCreated is the only caller.
        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = this@BoardWriteFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // SwipeCallback is given the same adapter instance that the RecyclerView shows.
        val swipeCallback = SwipeCallback(adapter)
        itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerView))

        // The params are sent only when arguments exist, because navArgs throws when the fragment
        // has no arguments.
        arguments?.let {
            viewModel.clickEvents.onNext(SetParamAction(navArgs.params))
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_board_write
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isFirstBind()) {
            binding.data = getViewModel<BoardWriteViewModel>()
            binding.data?.let { viewModel = it }
        }
        observeEvents()
        // setupViews needs viewModel, which is assigned in the first-bind block above.
        if (isFirstBind()) {
            setupViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            MyLog.logError("data = $data")
            MyLog.logError("intent.data = "+data?.data)
            data?.let {
                val list = Matisse.obtainResult(data)
                for (uri in list) {
                    MyLog.logError("MyApp.instance.contentResolver.getType(uri) = " + MyApp.getInstance().contentResolver.getType(uri))
                }
            }

            // Only the picked file paths reach the view model; the URIs above are used for logging
            // alone.
            viewModel.clickEvents.onNext(GalleryResultAction(Matisse.obtainPathResult(data)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace();
        // This is needed so onCreateOptionsMenu is called and the register button is shown.
        setHasOptionsMenu(true)

        activity?.let {
            ScreenTracker.trackScreen("Android-\uae00\uc4f0\uae30", it)
        }
        MyLog.logError("getArgument() = " + arguments?.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_write, menu)

        val item = menu.findItem(R.id.actionWrite)
        (item.actionView as LinearLayout).findViewById<TextView>(R.id.menuText).run {
            text = getString(R.string.board_register)
            setOnClickListener {
                // toMutableList hands the view model a new list, so later adapter changes do not
                // alter what was confirmed.
                viewModel.emitClick(ConfirmAction(adapter.getItems().toMutableList()))
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.logErrorTrace();

        // Only the toolbar home button is consumed here; every other item goes to the superclass.
        when (item.itemId) {
            android.R.id.home -> { viewModel.emitClick(BackPressAction) }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        MyLog.logErrorTrace();
        super.onPause()
    }

}
