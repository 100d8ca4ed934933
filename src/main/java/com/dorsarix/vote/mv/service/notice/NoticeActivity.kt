/*
 * Hosts the notice screens in a navigation graph and picks whether it opens on the list or
 * straight on one notice. The companion launchers start the activity: start uses a scene
 * transition on Lollipop or later, and startWithDetail adds NoticeDetailArgs under the "params"
 * extra. onCreate applies the slide transition and binds a view model. It then calls
 * setupNavGraph, which reads that extra to choose the start destination and passes it on as the
 * graph's start arguments.
 */
package com.dorsarix.vote.mv.service.notice

import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.NoticeDetailArgs
import com.dorsarix.vote.mv.binding.NoticeBindingBase
import com.dorsarix.vote.mv.service.BaseActivity
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NoticeActivity : BindingActivity<NoticeBindingBase>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_notice
    }

    companion object {
        fun start(act: BaseActivity) {
            // Scene transition options are only passed on Lollipop or later; older versions get a
            // plain start.
            if (CommonFunction.isEqualsOrLaterLollipop()) {
                act.startActivity(
                    Intent(act, NoticeActivity::class.java),
                    act.makeSceneTransitionOptions(act)
                )
            } else {
                act.startActivity(Intent(act, NoticeActivity::class.java))
            }
        }

        /**
         * The extra key "params" must match the key that setupNavGraph checks and forwards.
         */
        fun startWithDetail(act: BaseActivity, detailArgs: NoticeDetailArgs) {
            if (CommonFunction.isEqualsOrLaterLollipop()) {
                act.startActivity(Intent(act, NoticeActivity::class.java).also { intent ->
                    intent.putExtra("params", detailArgs)
                })
            } else {
                act.startActivity(Intent(act, NoticeActivity::class.java).also { intent ->
                    intent.putExtra("params", detailArgs)
                })
            }
        }
    }

    private fun setupNavGraph() {
        MyLog.e()

        // Runs at the end of onCreate, after super.onCreate and the binding setup, so the host
        // fragment is expected to be in place.
        val navController = findNavController(R.id.host_fragment)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_notice)
        // Open the detail screen directly when detail arguments were passed
        val startDest = if (intent.hasExtra("params")) R.id.NavNoticeDetail
        else R.id.NoticeFragment
        // The start destination is set on the inflated graph before setGraph, which applies the
        // graph right away.
        graph.startDestination = startDest

        val bundle = Bundle()
        // The same Parcelable is forwarded under the same key, so the detail destination's navArgs
        // can read it.
        if (intent.hasExtra("params")) {
            bundle.putParcelable("params", intent.getParcelableExtra("params"))
        }
        // For the list start the bundle is empty; for detail it carries "params".
        navController.setGraph(graph, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applySlideTransition()

        binding.setNotice(getViewModel<PlaceholderViewModel>())

        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        setupNavGraph()
    }
}
