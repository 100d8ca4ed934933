/*
 * Opens the contract screens in one activity whose navigation graph is chosen at launch. `start`
 * opens the plain contract list, and `startWithDetail` also puts a `ContractDetailFragArgs` extra
 * under "params". In `onCreate`, `initNavGraph` checks that extra to pick the graph's start
 * destination, then forwards the same object under the same key as the graph's start arguments.
 * That is where `ContractDetailFragmentArgs.fromBundle` reads it.
 */
package com.dorsarix.vote.mv.service.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractBinding4
import com.dorsarix.vote.mv.data.local.argument.ContractDetailFragArgs
import com.dorsarix.vote.mv.service.manage.view.BaseTabActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractMainActivity : BaseTabActivity<ContractBinding4>() {
    override fun getResLayoutId2(): Int {
        return R.layout.activity_contract_main
    }



    companion object {
        fun start(act: Activity) {
            act.startActivity(
                Intent(
                    act,
                    ContractMainActivity::class.java
                )
            )
        }
        fun startWithDetail(act: Activity, detailArgs:ContractDetailFragArgs) {
            val intent = Intent(
                act,
                ContractMainActivity::class.java
            )
            // The key "params" must match the key checked in `initNavGraph` and the key read by
            // `ContractDetailFragmentArgs.fromBundle`; a different key would open the main
            // fragment instead of the detail.
            intent.putExtra("params",detailArgs)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound before the graph is set, so it is already in place when the
        // start fragment is created.
        binding.contract = getViewModel<ContractViewModel>()
        binding.lifecycleOwner = this
        initNavGraph()
    }

    private fun initNavGraph() {
        MyLog.e()
        val navController = findNavController(R.id.host_fragment)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_contract)
        if (intent.hasExtra("params"))
            // Launching with the extra goes straight to the detail destination, which requires
            // "params" in its arguments.
            navGraph.setStartDestination(R.id.nav_contract_detail)
        else
            navGraph.setStartDestination(R.id.ContractMainFragment)
        // Without the extra, this bundle stays empty and is still passed as the start arguments of
        // the main fragment.
        val b = Bundle()
        if(intent.hasExtra("params")){
            b.putParcelable("params",intent.getParcelableExtra<ContractDetailFragArgs>("params"))
        }
        navController.setGraph(navGraph, b)
    }

}
