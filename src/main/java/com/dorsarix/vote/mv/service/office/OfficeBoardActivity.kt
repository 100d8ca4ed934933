/*
 * Hosts the office board navigation graph and picks, at launch, whether it starts on the board
 * list or straight on a detail screen. onCreate gets ParamViewModel from Koin and keeps it in mVM.
 * It then registers navigation logging and the result observer. After that, applyIntentType resets
 * the view mode from "param_type" before the graph is inflated, so list arguments built from mVM
 * reflect that mode. Each companion starter puts exactly one extra, and a back press on the
 * comment-writing screen goes to an event bus instead of the default handling.
 */
package com.dorsarix.vote.mv.service.office

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.OfficeBinding2
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.argument.BoardFragArgs
import com.dorsarix.vote.mv.service.BindingActivity
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel
import lib.event.bus.EventViewBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OfficeBoardActivity : BindingActivity<OfficeBinding2>() {

    override fun getLayoutResId2(): Int
        = R.layout.activity_office_board

    private lateinit var mVM: ParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = getViewModel<ParamViewModel>()
        // mVM must be assigned here, since setupNavigation and applyIntentType both read it right
        // afterwards.
        binding.viewModel?.let { mVM = it }
        binding.run {
            lifecycleOwner = this@OfficeBoardActivity
            setupNavigation()
            applyIntentType()
        }
    }

    private fun setupNavigation() {
        findNavController(R.id.host_fragment).addOnDestinationChangedListener(NavLogListener)
        // DefaultAction is the only branch, and it takes no action.
        mVM.resultLiveData.observe(this, EventObserver { event ->
            when (event) {
                is ParamViewModel.ParamAction.DefaultAction -> {}
            }
        })
    }

    private fun setupNavGraph() {
        MyLog.e()
        val navController = findNavController(R.id.host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_office_board).apply {
            // Example: startWithDetail sets "params", so the graph opens on the detail screen;
            // startWithType sets no "params", so it opens on BoardListFragment.
            val startDest = when {
                intent.hasExtra("params") -> R.id.nav_office_board_detail//상세보기 화면으로 시작
                else -> R.id.BoardListFragment//목록 화면 시작
            }
            setStartDestination(startDest)
        }
        val args = Bundle()
        if (intent.hasExtra("params")) {
            // The detail arguments from startWithDetail are forwarded unchanged under the same
            // "params" key.
            args.putParcelable("params", intent.getParcelableExtra("params"))
        } else {
            // For the list screen, arguments are built from mVM after resetViewMode has run, so
            // viewMode, category index and filter label match the requested type.
            args.putParcelable("params", BoardFragArgs(
                mVM.viewMode
                , getString(R.string.view_type_all_name)
                , mVM.getCurrentCategoryIdx()
                , mVM.attachFilterLabel()
                , ""
                , ""
                , -1
                , 0L
                , 3
                , -1L
                , ""
                , false
                , ""
            ))
        }
        // Setting the graph with args passes them to whichever start destination was chosen above.
        navController.setGraph(graph, args)
    }

    private fun applyIntentType() {
        MyLog.e("intent.getIntExtra(PARAM_TYPE, Constant.EBoard.ITEM_VIEW_TYPE_BOARD) = ${intent.getIntExtra("param_type", 0)}")
        // A missing "param_type", as after startWithDetail, resets the view mode with 0.
        mVM.resetViewMode(intent.getIntExtra("param_type", 0))
        // Must come after resetViewMode, because setupNavGraph reads mVM.viewMode when building
        // list arguments.
        setupNavGraph()
    }

    override fun onBackPressed() {
        MyLog.e()
        when (findNavController(R.id.host_fragment).currentDestination?.id) {
            // On the comment-writing screen, the back press is not passed to super. Instead a
            // BackPress event goes onto EventViewBus, and the activity does nothing more.
            R.id.CommentWriteFragment -> {
                EventViewBus.getInstance().emitEvent(CommentWriteViewModel.ViewEvent.BackPress)
            }
            else -> {
                MyLog.e()
                super.onBackPressed()
            }
        }
    }

    companion object {
        fun startWithType(act: Activity, type : Int) {
        val intent = Intent(act, OfficeBoardActivity::class.java)
        intent.putExtra("param_type", type)
            act.startActivity(intent)
        }

        fun startWithDetail(act: Activity, detailArgs: BoardDetailFragArgs) {
            val intent = Intent(act, OfficeBoardActivity::class.java)
            intent.putExtra("params", detailArgs)
            act.startActivity(intent)
        }
    }

    /**
     * A stateless singleton that logs the graph id, destination id, label and arguments each time
     * the destination changes.
     */
    private object NavLogListener : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val graph = controller.graph
            MyLog.e("graph.id=${graph.id}")
            MyLog.e("destination.id=${destination.id}")
            MyLog.e("destination.label=${destination.label}")
            MyLog.e("arguments=${arguments}")
        }
    }
}
