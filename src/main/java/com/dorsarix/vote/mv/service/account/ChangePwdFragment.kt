/*
 * Password-change screen fragment: on the first bind it takes an AccountViewModel2 from Koin,
 * stores it in the binding and in viewModel, and sets up the toolbar. On every onActivityCreated
 * it reconnects the binding and the reset-event observer. The options menu handles up navigation
 * and, at the start destination, adds a close item that calls goBack.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountBinding4
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_change_pwd.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChangePwdFragment : BindingFragment<AccountBinding4>() {

    private lateinit var viewModel: AccountViewModel2

    override fun getLayoutId() = R.layout.fragment_change_pwd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()

        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // viewModel is assigned only here, so later calls rely on the same fragment instance
        // keeping it. If binding.viewModel were null, initViewModelObservers would throw on the
        // uninitialised field.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<AccountViewModel2>()
            binding.viewModel?.let {
                viewModel = it
            }
        }

        initViewModelObservers()

        if (isFirstBind()) {
            setupToolbar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isAtStartDestination()) {
            inflater.inflate(R.menu.menu_candidate_close, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()

        when (item.itemId) {
            android.R.id.home -> {
                val navController = getNavController()
                navController?.navigateUp()

                return true
            }

            // After goBack this case falls through to super's result instead of returning true.
            R.id.activityClose -> {
                goBack()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.e()

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        val toolbarMain: Toolbar = toolbar

        //타이틀
        val title = getString(R.string.change_pwd_title)

        //픽츄어
        val isPicture = true

        val toolbar = toolbarMain
        initToolbar(toolbar, title, isPicture)
    }

    /**
     * The binding uses the fragment as its owner, while the event stream is tied to
     * viewLifecycleOwner, so an observer added on each view creation is removed along with that
     * view. Events are ignored once the fragment is detached, and both outcomes are only logged.
     */
    private fun initViewModelObservers() {
        binding.lifecycleOwner = this

        val rootView = view
        if (rootView != null) {
            bindViewModel(viewModel, rootView)
        }

        viewModel.pwResetEvents.observe(viewLifecycleOwner, EventObserver { event ->
            if (activity != null) {
                when (event) {
                    //신청
                    is AccountViewModel2.PwResetEvent.ResetDone -> {
                        MyLog.e()
                    }
                    //실패
                    is AccountViewModel2.PwResetEvent.ResetFailed -> {
                        MyLog.e()
                    }
                }
            }
        })
    }
}
