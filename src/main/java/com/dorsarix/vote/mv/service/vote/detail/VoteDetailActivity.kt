/*
 * Host screen for the vote detail flow: it binds a VoteDetailViewModel, then uses the viewType
 * extra to choose the navigation graph's start fragment. The vote index, and a title where one
 * applies, are passed to that fragment as a parcelable under "params". On back press it posts an
 * EventBus event chosen by the current fragment and then runs the default handling. A listener
 * logs every destination change, and other screens launch it through the LAUNCHER companion.
 */
package com.dorsarix.vote.mv.service.vote.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteDetailBinding5
import com.dorsarix.vote.mv.data.local.argument.VoteChkArgs
import com.dorsarix.vote.mv.data.local.argument.VoteDongHoArgs
import com.dorsarix.vote.mv.service.BindingActivity
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VoteDetailActivity : BindingActivity<VoteDetailBinding5>() {
    override fun getLayoutResId2(): Int = R.layout.activity_vote_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = getViewModel<VoteDetailViewModel>()
        binding.lifecycleOwner = this
        
        // The listener is registered before any graph is set, so the first destination change,
        // which happens when setGraph runs below, is logged as well.
        addNavListener()
        navigateToInitialFragment()
    }

    private fun navigateToInitialFragment() {

        MyLog.e()

        val navController = findNavController(R.id.host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_vote_detail)
        var voteIdx: Int
        var voteTitle: String?
        var arxVoteDongHo: VoteDongHoArgs
        var arxVoteChk: VoteChkArgs
        
        // Any other viewType, including a missing extra, falls through to the check-fragment
        // branch.
        when (intent.getStringExtra("viewType")) {
            "typeHo" -> {
                // This branch does not test voteIdx, so a missing extra reaches the fragment as
                // -1.
                voteIdx = intent.getIntExtra("voteIdx", -1)
                voteTitle = intent.getStringExtra("voteTitle")
    
                // Only startWithTitle puts a voteTitle extra; after a plain start, the fragment
                // receives an empty string.
                if(voteTitle == null) voteTitle = ""
                
                graph.startDestination = R.id.VoteHoFragment
                // Pass incoming arguments safely down to the initial destination.
                arxVoteDongHo = VoteDongHoArgs(voteIdx, voteTitle)
                val args = Bundle().apply { putParcelable("params", arxVoteDongHo) }
                // Calling setGraph with args both starts navigation at the chosen fragment and
                // delivers the bundle as that fragment's arguments.
                navController.setGraph(graph, args)
            }

            "typeDong" -> {
                voteIdx = intent.getIntExtra("voteIdx", -1)
                voteTitle = intent.getStringExtra("voteTitle")

                if(voteTitle == null) voteTitle = ""

                // Identical to the typeHo branch apart from the start fragment.
                graph.startDestination = R.id.VoteDongFragment
                // Pass incoming arguments safely down to the initial destination.
                arxVoteDongHo = VoteDongHoArgs(voteIdx, voteTitle)
                val args = Bundle().apply { putParcelable("params", arxVoteDongHo) }
                navController.setGraph(graph, args)
            }
            
            else -> {
                voteIdx = intent.getIntExtra("voteIdx", -1)

                // When voteIdx is missing, it defaults to -1, setGraph is skipped, and this method
                // chooses no start fragment.
                if (voteIdx > -1) {
                    graph.startDestination = R.id.VoteChkFragment
                    // Pass incoming arguments safely down to the initial destination.
                    arxVoteChk = VoteChkArgs(voteIdx, false)
                    val args = Bundle().apply { putParcelable("params", arxVoteChk) }
                    navController.setGraph(graph, args)
                }
            }
        }
    }

    private fun addNavListener() {
        val navController = findNavController(R.id.host_fragment)
        navController.addOnDestinationChangedListener(NavLogger)
    }
    
    override fun onBackPressed() {
        MyLog.e()

        val navController = findNavController(R.id.host_fragment)
        // This is null when no destination is current, which leads to the else branch.
        val currentDestId = navController.currentDestination?.id
        
        // Each event is posted before super.onBackPressed runs the default back handling.
        when(currentDestId) {
            R.id.VoteHoFragment -> {
                EventBus.getDefault().post(VoteHoViewModel.VoteHoViewEvent.ShowEmptyView)
            }
            R.id.VoteDongFragment -> {
                EventBus.getDefault().post(VoteDongViewModel.Idle.Ready)
            }
            else -> {
                MyLog.e()
            }
        }
        
        super.onBackPressed()
    }
    
    /**
     * Because it holds no state, one shared object is enough; it only logs and never changes
     * navigation.
     */
    private object NavLogger : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val graph = controller.graph

            MyLog.e("graph.id=${graph.id}")
            MyLog.e("destination.id=${destination.id}")
            MyLog.e("destination.label=${destination.label}")
            MyLog.e("arguments=$arguments")
        }
    }

    companion object LAUNCHER {
        /**
         * viewType must be exactly "typeHo" or "typeDong" to reach those fragments; any other
         * string opens the check fragment, and no title is sent.
         */
        fun start(act: Activity, voteIdx: Int, viewType:String) {
            val intent = Intent(act, VoteDetailActivity::class.java)

            intent.putExtra("viewType", viewType)
            intent.putExtra("voteIdx", voteIdx)
            
            act.startActivity(intent)
        }
        
        fun startWithTitle(act: Activity, voteIdx: Int, title: String, viewType:String) {
            val intent = Intent(act, VoteDetailActivity::class.java)

            intent.putExtra("viewType", viewType)
            intent.putExtra("voteIdx", voteIdx)
            intent.putExtra("voteTitle", title)

            act.startActivity(intent)
        }
    }
}
