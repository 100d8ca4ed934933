/*
 * Hosts the password-change navigation graph: it binds an AccountViewModel from Koin to the
 * layout, makes itself the lifecycle owner and logs every destination change. Back presses are
 * logged and then pass through BaseActivity's handling.
 */
package com.dorsarix.vote.mv.service.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountItemBindingBase
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChangePwdActivity : BindingActivity<AccountItemBindingBase>() {

    companion object Launcher {
        /**
         * Starts ChangePwdActivity with no extras. When needFinish is true, the caller is closed
         * right after, so it leaves the back stack.
         */
        fun launch(act: Activity, needFinish: Boolean) {
            val intent = Intent(act, ChangePwdActivity::class.java)

            act.startActivity(intent)

            if (needFinish) {
                act.finish()
            }
        }
    }

    override fun getLayoutResId2() = R.layout.activity_change_pwd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.account = getViewModel<AccountViewModel>()
        binding.lifecycleOwner = this

        initNavigation()
    }

    override fun onBackPressed() {
        MyLog.e()

        super.onBackPressed()
    }

    private fun initNavigation() {
        val navController = findNavController(R.id.host_fragment)
        navController.addOnDestinationChangedListener(ChangePwdDestinationLogger)
    }

    /**
     * As an object, this logger holds no reference to any activity. It only logs and does not
     * update graphId.
     */
    object ChangePwdDestinationLogger : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val graph = controller.graph
            MyLog.e("graph.id=" + graph.id)

            MyLog.e("destination.id=" + destination.id)
            MyLog.e("destination.label=" + destination.label)
            MyLog.e("arguments=$arguments")
        }
    }
}
