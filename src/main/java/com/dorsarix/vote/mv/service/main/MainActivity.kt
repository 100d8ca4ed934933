/*
 * Hosts the navigation graph in host_fragment and logs its destination changes through
 * DestinationLogger. New intents are not handled here; they are posted on EventBus for
 * HomeFragment. A back press on HomeFragment emits a timestamp into backButtonSubject instead of
 * doing the default back navigation.
 */
package com.dorsarix.vote.mv.service.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.MainBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BindingActivity<MainBinding>() {

    override fun getLayoutResId2(): Int = R.layout.activity_main

    companion object {

        /**
         * Copies the bundle's entries into the intent as extras when given, then finishes the
         * calling activity, which leaves it off the back stack.
         */
        fun start(
            act: Activity,
            bundle: Bundle?
        ) {
            val intent = Intent(act, MainActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            act.startActivity(intent)
            act.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = getViewModel<MainViewModel2>()
        binding.lifecycleOwner = this
        setupDefaults()
        setupNavController()
        initBackButton()
    }

    override fun onNewIntent(intent: Intent?) {
        MyLog.e()
        super.onNewIntent(intent)
        // EventBus delivers this only to subscribers registered at that moment, such as a live
        // HomeFragment.
        EventBus.getDefault().post(MainViewModel2.Event2.OnNewIntent(intent))
    }

    private fun setupDefaults() {
    }

    private fun setupNavController() {
        val controller =
            findNavController(R.id.host_fragment)
        controller.addOnDestinationChangedListener(DestinationLogger)
    }

    override fun onBackPressed() {
        MyLog.e()
        val controller =
            findNavController(R.id.host_fragment)
        val dest = controller.currentDestination

        // When no destination is current, the press falls through to the default behavior.
        if (dest != null && dest.id == R.id.HomeFragment) {
            MyLog.e()
            // The current time is passed on; how backButtonSubject reacts is left to its
            // subscribers.
            backButtonSubject.onNext(System.currentTimeMillis())
        } else {
            MyLog.e()
            super.onBackPressed()
        }
    }
}
