/*
 * Login screen host: it binds a PasswordViewModel from Koin, records a screen view, logs
 * navigation changes and subscribes to BaseActivity's double-press exit stream. Its back handling
 * depends on the current destination of host_fragment.
 */
package com.dorsarix.vote.mv.service.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.AccountBindingBase
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BindingActivity<AccountBindingBase>() {

    companion object Launcher {
        /**
         * Copies extras when they are given and always finishes the caller, so the login screen
         * replaces it.
         */
        fun launch(act: Activity, extras: Bundle?) {
            val intent = Intent(act, LoginActivity::class.java)

            if (extras != null) {
                intent.putExtras(extras)
            }

            act.startActivity(intent)

            act.finish()
        }
    }

    override fun getLayoutResId2() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.account = getViewModel<PasswordViewModel>()
        binding.lifecycleOwner = this

        initAnalytics()
        initNavigation()
        initBackButton()
    }

    /**
     * On LoginFragment a press only emits the time into backButtonSubject: the first press shows
     * the finish toast, and a second press within 800 ms closes the app. From
     * PwInquiryFinishFragment it pops back to PwInquiryCertFragment and keeps that screen. Any
     * other destination, or none, uses BaseActivity's handling.
     */
    override fun onBackPressed() {
        MyLog.e()

        val navController = findNavController(R.id.host_fragment)
        val id = navController.currentDestination?.id
        if (id == null || id != R.id.LoginFragment) {
            if (id != null && id == R.id.PwInquiryFinishFragment) {
                MyLog.e()
                navController.popBackStack(R.id.PwInquiryCertFragment, false)
            } else {
                MyLog.e()
                super.onBackPressed()
            }
        } else {
            MyLog.e()
            backButtonSubject.onNext(System.currentTimeMillis())
        }
    }

    private fun initAnalytics() {
        ScreenTracker.trackScreen("Android-로그인", this)
    }

    private fun initNavigation() {
        val navController = findNavController(R.id.host_fragment)
        navController.addOnDestinationChangedListener(LoginDestinationLogger)
    }

    /**
     * A shared singleton that, unlike BaseActivity.initNavigationListener, does not record
     * graphId.
     */
    object LoginDestinationLogger : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val graph = controller.graph
            MyLog.e("graph.id=" + graph.id)

            MyLog.e("destination.id=" + destination.id)
            MyLog.e("destination.label=" + destination.label)
            MyLog.e("arguments=$arguments")
        }
    }
}
