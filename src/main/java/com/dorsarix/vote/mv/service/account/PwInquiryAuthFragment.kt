/*
 * Runs the authentication step of the password inquiry: it binds an AccountViewModel2 to the
 * AccountBinding2 layout, passes the navigation arguments' params to the view model as
 * SetAuthArgs, and reacts to uiEvents. OtpTimerUi switches the screen between code entry and phone
 * entry. NavigateBack pops one entry, ShowComplete pops back to LoginFragment, and ContinueFinish
 * opens the finish screen with the event's arguments. The toolbar handles up navigation and, at
 * the start destination, a close action.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountBinding2
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PwInquiryAuthFragment : BindingFragment<AccountBinding2>() {

    /**
     * Generated from the navigation graph; its params value is sent to the view model in
     * setupToolbarAndSendInit.
     */
    private val navArgs by navArgs<PwInquiryAuthFragmentArgs>()

    private lateinit var viewModel: AccountViewModel2

    private fun observeViewModel() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver {
            // Events are handled only while an activity is attached; run binds `this`, so `it` in
            // the branches below is still the event.
            activity?.run {
                when(it) {
                    is AccountViewModel2.PwInquiryUiEvent.OtpTimerUi -> {
                        // When enabled, shows the code entry layout, locks the phone field and
                        // focuses the code field. Otherwise it hides the layout, unlocks the phone
                        // field and empties the code field, so the next attempt starts with a
                        // blank code.
                        if (it.isEnabled) {
                            requireView()
                                .findViewById<LinearLayout>(R.id.authLayout)
                                .visibility = View.VISIBLE
                            requireView()
                                .findViewById<AppCompatEditText>(R.id.phoneEdit)
                                .isEnabled = false
                            requireView()
                                .findViewById<AppCompatEditText>(R.id.authCodeEdit)
                                .requestFocus()
                        } else {
                            requireView()
                                .findViewById<LinearLayout>(R.id.authLayout)
                                .visibility = View.GONE
                            requireView()
                                .findViewById<AppCompatEditText>(R.id.phoneEdit)
                                .isEnabled = true
                            requireView()
                                .findViewById<AppCompatEditText>(R.id.authCodeEdit)
                                .setText("")
                        }
                    }
                    is AccountViewModel2.PwInquiryUiEvent.NavigateBack -> {
                        navControllerOrNull?.popBackStack()
                    }
                    is AccountViewModel2.PwInquiryUiEvent.ContinueOtp -> {
                    }
                    is AccountViewModel2.PwInquiryUiEvent.ContinueFinish -> {
                        MyLog.logErrorTrace()
                        navControllerOrNull?.run {
                            currentDestination?.run {
                                // Navigation proceeds only while this fragment is the current
                                // destination, so a repeated event after leaving it does nothing.
                                if (id == R.id.PwInquiryAuthFragment) {
                                    navigate(PwInquiryFinishFragmentDirections.actionToFinish(it.pwInquiryFinishArgs))
                                }
                            }
                        }
                    }
                    is AccountViewModel2.PwInquiryUiEvent.ShowComplete -> {
                        // With inclusive set to false, this removes every entry above
                        // LoginFragment but keeps LoginFragment itself.
                        navControllerOrNull?.popBackStack(R.id.LoginFragment, false)
                    }
                }
            }
        })
    }

    /**
     * Reads viewModel, so it must run after the first-bind assignment in onActivityCreated, which
     * calls it only on the first bind.
     */
    private fun setupToolbarAndSendInit() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(
            toolbar,
            getString(R.string.find_password_title),
            true
        )
        viewModel.pwInquiryActions.onNext(AccountViewModel2.InPwInquiry.SetAuthArgs(
            args = navArgs.params
        ))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.logErrorTrace()

        if (isFirstBind) {
            binding.account = getViewModel<AccountViewModel2>()
            binding.account?.let { viewModel = it }
        }

        observeViewModel()

        // Runs after observeViewModel, so the observers exist before SetAuthArgs reaches the view
        // model.
        if (isFirstBind) {
            setupToolbarAndSendInit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pw_inquiry_auth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close item is added only when isAtStartDestination is true.
        if (isAtStartDestination) {
            inflater.inflate(R.menu.menu_candidate_close, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.logErrorTrace()
        when (item.itemId) {
            // Up navigation returns true directly; the close item calls goBack and then still
            // returns the superclass result.
            android.R.id.home -> {
                navControllerOrNull?.navigateUp()
                return true
            }
            R.id.activityClose -> {
                goBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        MyLog.logErrorTrace()
        super.onPause()
    }
}
