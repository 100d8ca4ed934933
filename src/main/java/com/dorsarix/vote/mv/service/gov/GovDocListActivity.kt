/*
 * Hosts the gov document navigation graph and picks its start screen from the launching intent.
 * The two launcher functions store either a "params" parcelable or a "title" string. setupNavGraph
 * reads these back: it starts at the detail destination when "params" is present and at the list
 * fragment otherwise, and passes a matching bundle as the start arguments. onCreate binds a
 * GovDocViewModel to the layout, builds the graph, and then registers a listener that logs every
 * destination change.
 */
package com.dorsarix.vote.mv.service.gov

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.GovDocDetailArgs
import com.dorsarix.vote.mv.data.local.argument.GovDocListFragArgs
import com.dorsarix.vote.mv.binding.GovMainBinding4
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class GovDocListActivity : BindingActivity<GovMainBinding4>() {

    companion object Launcher {

        /**
         * The "params" key written here is the one setupNavGraph checks to choose the detail start
         * destination.
         */
        fun startWithDetail(act: Activity, detailArgs: GovDocDetailArgs) {
            val intent = Intent(act, GovDocListActivity::class.java).apply {
                putExtra("params", detailArgs)
            }
            act.startActivity(intent)
        }

        /**
         * A missing title later becomes an empty string in the list fragment arguments.
         */
        fun startWithTitle(act: Activity, title: String) {
            val intent = Intent(act, GovDocListActivity::class.java).apply {
                putExtra("title", title)
            }
            act.startActivity(intent)
        }
    }

    override fun getLayoutResId2() = R.layout.activity_gov_doc_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from Koin with an empty saved state.
        binding.viewModel = getViewModel<GovDocViewModel>(state = emptyState())
        binding.lifecycleOwner = this
        initNavigation()
        // Registered after the graph is set, so the listener is added to a controller that already
        // has a start destination.
        registerDestinationLogger()
    }

    private fun registerDestinationLogger() {
        findNavController(R.id.host_fragment).addOnDestinationChangedListener(DestinationLogger)
    }

    /**
     * A single stateless object shared by every activity instance. It logs the graph id,
     * destination id, label and arguments at error level.
     */
    private object DestinationLogger : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val graph = controller.graph
            MyLog.e("graph.id=${graph.id}")
            MyLog.e("destination.id=${destination.id}")
            MyLog.e("destination.label=${destination.label}")
            MyLog.e("arguments=$arguments")
        }
    }

    private fun setupNavGraph() {
        MyLog.e()
        val navController = findNavController(R.id.host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_gov)
        val startDestinationId =
                if (intent.hasExtra("params"))
                    R.id.NavGovDetail
                else
                    R.id.GovDocListFragment
        // The start destination must be set on the inflated graph before setGraph, because
        // setGraph navigates to it straight away.
        graph.startDestination = startDestinationId
        val extra = Bundle()
        if (intent.hasExtra("params")) {
            extra.putParcelable("params", intent.getParcelableExtra("params"))
        } else {
            // The list fragment receives its arguments under "EXTRA_PARAM", while the detail
            // destination receives them under "params".
            extra.putParcelable("EXTRA_PARAM", GovDocListFragArgs(intent.getStringExtra("title") ?: ""))
        }
        navController.setGraph(graph, extra)
    }

    private fun initNavigation() {
        setupNavGraph()
    }

    override fun onBackPressed() {
        MyLog.e()
        val navController = findNavController(R.id.host_fragment)
        navController.currentDestination?.id
        MyLog.e()
        super.onBackPressed()
    }
}
