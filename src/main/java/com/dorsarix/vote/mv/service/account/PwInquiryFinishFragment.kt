/*
 * Runs the screen that ends the find-password flow and follows the same binding pattern as
 * PwInquiryCertFragment. On the first bind it fetches AccountViewModel2 into mVM, sets the font of
 * both password fields, and passes the navigation arguments' params to the view model as
 * SetFinishArgs. Every onActivityCreated re-registers the uiEvents observer. ShowComplete leads to
 * login and NavigateBack leads to the beginning, each only while this fragment is the current
 * destination. The toolbar up button takes the same route to the beginning instead of popping the
 * back stack.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountBinding3
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class PwInquiryFinishFragment : BindingFragment<AccountBinding3>() {
    
    private lateinit var mVM: AccountViewModel2
    
    /**
     * navArgs reads the fragment arguments lazily on first access and throws if the fragment has
     * no arguments.
     */
    private val args: PwInquiryFinishFragmentArgs by navArgs()
    override fun getLayoutId() = R.layout.fragment_pw_inquiry_finish
    
    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }
        mVM.uiEvents.observe(viewLifecycleOwner, EventObserver {
            activity ?: return@EventObserver
            when (it) {
                is AccountViewModel2.PwInquiryUiEvent.ContinueOtp -> {
                
                }
                is AccountViewModel2.PwInquiryUiEvent.ContinueFinish -> {
                    // ContinueFinish only logs on this screen, and the ContinueOtp and OtpTimerUi
                    // branches do nothing.
                    MyLog.logErrorTrace()
                }
                is AccountViewModel2.PwInquiryUiEvent.ShowComplete -> {
                    navController?.run {
                        // The destination check keeps a repeated or late event from navigating
                        // twice or from another screen.
                        if (currentDestination != null && currentDestination?.id == R.id.PwInquiryFinishFragment) {
                            this.navigate(
                                AccountNavDirections.actionToLogin()
                            )
                        }
                    }
                }
                is AccountViewModel2.PwInquiryUiEvent.NavigateBack -> {
                    navController?.run {
                        if (currentDestination != null && currentDestination?.id == R.id.PwInquiryFinishFragment) {
                            this.navigate(
                                AccountNavDirections.actionToBegin()
                            )
                        }
                    }
                }
                is AccountViewModel2.PwInquiryUiEvent.OtpTimerUi -> {
                
                }
            }
        })
    }
    
    private fun initViews() {
        
        
        val activity = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbar(activity, getString(R.string.find_password_title), false)
        
        // If the activity is gone, the fonts are skipped, but the arguments below are still sent.
        getActivity()?.let { activity ->
            requireView().findViewById<TextInputEditText>(R.id.passwordInput)!!.apply {
                
                typeface = ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular)
            }
            requireView().findViewById<TextInputEditText>(R.id.passwordCheckInput)!!.apply {
                
                typeface = ResourcesCompat.getFont(activity, R.font.notosanscjkkr_regular)
            }
            
            
        }
        // Because initViews runs only on the first bind, the params reach the view model once per
        // fragment instance, after mVM is set.
        mVM.pwInquiryActions.onNext(AccountViewModel2.InPwInquiry.SetFinishArgs(args.params))
        
    }
    
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        MyLog.logErrorTrace()
        binding.run {
            if( isFirstBind()) {
                // This binding exposes the view model as viewModel, while the other screen's
                // binding uses data.
                viewModel = getViewModel<AccountViewModel2>(state = emptyState())
                viewModel?.let { mVM = it }
            }
            observeEvents()
            
        }
        if( isFirstBind()) {
            initViews()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace()
        setHasOptionsMenu(true)
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isAtStartDestination()) {
            inflater.inflate(R.menu.menu_candidate_close, menu)
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.logErrorTrace()
        when (item.itemId) {
            android.R.id.home -> {
                // Up goes to the beginning rather than back one step, matching NavigateBack. It
                // still returns true when the guard skips navigation.
                navController?.run {
                    if (currentDestination != null && currentDestination?.id == R.id.PwInquiryFinishFragment) {
                        this.navigate(
                            AccountNavDirections.actionToBegin()
                        )
                    }
                }
                return true
            }
            R.id.activityClose -> {
                // As on the other screen, the close item falls through to the superclass result
                // after goBack.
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
