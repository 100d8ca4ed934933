/*
 * Hosts the approval navigation graph and picks its first screen from the launching Intent. With a
 * "params" extra it opens the detail destination and forwards those arguments; otherwise it opens
 * the main list. The binding gets a ContractViewModel and this activity as lifecycle owner before
 * the graph is set up.
 */
package com.dorsarix.vote.mv.service.approval

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractBinding2
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.service.contract.ContractViewModel
import com.dorsarix.vote.mv.service.manage.view.BaseTabActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class ApprovalMainActivity : BaseTabActivity<ContractBinding2>() {

    override fun getLayoutResId2(): Int = R.layout.activity_approval_main

    private fun initNavGraph() {
        MyLog.e()
        val navController = findNavController(R.id.host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_approval)
        // This choice and the bundle below test the same "params" extra, so a detail launch always
        // gets its arguments.
        graph.setStartDestination(if (intent.hasExtra("params"))
            R.id.NavApprovalDetail
        else
            R.id.ApprovalMainFragment)

        val bundle = Bundle()
        if (intent.hasExtra("params"))
            bundle.putParcelable("params", intent.getParcelableExtra("params"))
        // The bundle becomes the start destination's arguments; for a list launch it is empty.
        navController.setGraph(graph, bundle)
    }

    companion object {
        fun startApproval(act: Activity) {
            act.startActivity(Intent(act, ApprovalMainActivity::class.java))
        }

        /**
         * Packs the detail arguments under "params", the key that initNavGraph looks for.
         */
        fun startApprovalDetail(act: Activity, detailArgs: ApprovalDetailFragArgs) {
            act.startActivity(Intent(act, ApprovalMainActivity::class.java).apply {
                putExtra("params", detailArgs)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            viewModel = getViewModel<ContractViewModel>(state = emptyState())
            lifecycleOwner = this@ApprovalMainActivity
        }
        initNavGraph()
    }
}
