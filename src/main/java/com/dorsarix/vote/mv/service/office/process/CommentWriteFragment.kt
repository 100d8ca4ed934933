/*
 * Hosts the comment editor, which shows picked images in a list driven by CommentWriteViewModel.
 * As in the board editor, the first onActivityCreated gets the view model from Koin and stores it
 * in the binding and field. It then builds the image list and forwards the navigation params,
 * while the close observer is attached every time. The fragment is registered on the default
 * EventBus from onCreate until onDestroy and relays BackPress events from the bus to the view
 * model. When the view model emits CloseNav, it posts DefaultOfficeKind on the bus and navigates
 * up.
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ProcessDetailBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.office.board.DragStartListener
import com.dorsarix.vote.mv.service.office.board.ImageAdapter
import com.dorsarix.vote.mv.service.office.OfficeService.OfficeKind
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel.NavigationEvent.CloseNav
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel.ViewEvent
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommentWriteFragment : BindingFragment<ProcessDetailBinding>(), DragStartListener {
    /**
     * This is assigned only on the first bind, from the binding's processDetailItem.
     */
    private lateinit var viewModel: CommentWriteViewModel
    private lateinit var adapter : ImageAdapter
    private lateinit var  itemTouchHelper: ItemTouchHelper
    private val navArgs by navArgs<CommentWriteFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            MyLog.logError("lvOutCommentWriteEvent = $it");
            when (it) {
                CloseNav -> {
                    // DefaultOfficeKind is posted before navigating up, so other subscribers on
                    // the default bus receive it as the screen closes.
                    EventBus.getDefault().post(OfficeKind.DefaultOfficeKind)
                    // The safe call skips navigation when no controller is returned.
                    findNavControllerOrNull()?.navigateUp()
                }
            }
        })
    }

    private fun setupViews() {
        setupToolbar(view!!.findViewById(R.id.toolbar), getString(R.string.comment), false)
        baseActivity?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
        }
        // Unlike the board editor's list, ImageAdapter gets only the view model and no
        // DragStartListener.
        adapter = ImageAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@CommentWriteFragment.adapter
        }
        // The params are sent only when arguments exist, because navArgs throws when the fragment
        // has no arguments.
        arguments?.let {
            viewModel.clickEvents.onNext(ViewEvent.SetParam(navArgs.params))
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_write
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isFirstBind()) {
            binding.processDetailItem = getViewModel<CommentWriteViewModel>()
            binding.processDetailItem?.let { viewModel = it }
        }
        observeEvents()
        if (isFirstBind()) {
            setupViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate, so the subscription lasts across view
        // recreation until the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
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
            viewModel.clickEvents.onNext(ViewEvent.OnResultOpenGallery(Matisse.obtainPathResult(data)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace();
        setHasOptionsMenu(true)
        // Registering requires the @Subscribe method below, and it stays in force until onDestroy.
        EventBus.getDefault().register( this )

        activity?.let {
            ScreenTracker.trackScreen("Android-\ub313\uae00\uc4f0\uae30", it)
        }
        MyLog.logError("getArgument() = " + arguments?.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_write, menu)

        val item = menu.findItem(R.id.actionWrite)
        (item.actionView as LinearLayout).findViewById<TextView>(R.id.menuText).run {
            text = getString(R.string.board_register)
            setOnClickListener {
                // Confirm carries no payload here, unlike the board editor, which sends the
                // adapter's items.
                viewModel.emitClick(ViewEvent.Confirm)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.logErrorTrace();

        when (item.itemId) {
            // Home navigates up directly, without going through the view model.
            android.R.id.home -> { findNavControllerOrNull()?.navigateUp() }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        MyLog.logErrorTrace();
        super.onPause()
    }

    /**
     * No thread mode is given, so EventBus delivers ViewEvent objects on the thread that posted
     * them.
     */
    @Subscribe
    fun rxBusSubscriber(event: ViewEvent) {
        MyLog.logError("event "+event);
        // Only BackPress is forwarded; any other ViewEvent posted on the bus is logged and
        // dropped.
        if (event == ViewEvent.BackPress) {
            viewModel.emitClick(ViewEvent.BackPress)
        }
    }
}
