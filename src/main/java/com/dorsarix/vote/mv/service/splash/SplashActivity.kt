/*
 * Shows the splash screen and wires it to navigation. onCreate attaches SplashViewModel2 to the
 * binding, makes this activity its lifecycle owner, then registers a logger on the nav controller
 * for host_fragment. Back presses run the default handling first and then onAfterBackPressed.
 */
package com.dorsarix.vote.mv.service.splash

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SplashBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BindingActivity<SplashBinding>() {

    private fun addDestinationListener() {
        getNavController(R.id.host_fragment).addOnDestinationChangedListener(DestinationChangedLogger)
    }

    /**
     * A stateless singleton, so every registration shares one instance. It only logs the graph id,
     * the destination id and label, and the arguments bundle, which may be null.
     */
    private object DestinationChangedLogger : NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
            val graph = controller.graph

            MyLog.e("graph.id=" + graph.id)
            MyLog.e("destination.id=" + destination.id)
            MyLog.e("destination.label=" + destination.label)
            MyLog.e("arguments=" + bundle)
        }
    }

    override fun onBackPressed() {
        MyLog.e()
        super.onBackPressed()
        // This runs after super.onBackPressed(), so it sees whatever state the default back
        // handling left behind.
        onAfterBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = getViewModel<SplashViewModel2>()
        binding.lifecycleOwner = this
        addDestinationListener()
        MyLog.e("printDisplayInfo = ${CommonFunction.printDisplayInfo(this)}")
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_splash
    }
}
