/*
 * Drives a find-password screen backed by an AccountViewModel2. On the first bind,
 * onActivityCreated fetches the view model, stores it in mVM, and then sets up the toolbar and the
 * input listeners. Every call re-registers the event observer against the current view lifecycle.
 * Touches on the day, month and sex fields become pick actions on pwInquiryActions. The view model
 * answers through uiEvents: ContinueOtp moves to the auth screen with its arguments, and
 * ShowComplete navigates up. mVM must be assigned before observeEvents or the touch listener reads
 * it.
 */
package com.dorsarix.vote.mv.service.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountEditBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class PwInquiryCertFragment : BindingFragment<AccountEditBinding>() {
    
    private lateinit var mVM: AccountViewModel2
    
    override fun getLayoutId() = R.layout.fragment_pw_inquiry_cert
    
    private fun observeEvents() {
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }
        mVM.uiEvents.observe(viewLifecycleOwner, EventObserver {
            // Events that arrive while the fragment has no activity are dropped.
            activity ?: return@EventObserver
            when (it) {
                is AccountViewModel2.PwInquiryUiEvent.ContinueOtp -> {
                    
                    navController?.run {
                        // Navigating only from this destination keeps a late or repeated event
                        // from firing the action a second time after the screen has already moved
                        // on. It also stops the action being resolved from a different
                        // destination, where Navigation would throw.
                        if (currentDestination != null && currentDestination?.id == R.id.PwInquiryCertFragment) {
                            this.navigate(
                                PwInquiryAuthFragmentDirections.actionToAuth(it.pwInquiryAuthArgs)
                            )

                        }
                    }
                
                }
                is AccountViewModel2.PwInquiryUiEvent.ShowComplete -> {
                    // On this screen a completed inquiry just pops back one step, unlike the
                    // finish screen.
                    navController?.navigateUp()
                }
                is AccountViewModel2.PwInquiryUiEvent.ContinueFinish -> {
                }
                is AccountViewModel2.PwInquiryUiEvent.OtpTimerUi -> {
                }
                is AccountViewModel2.PwInquiryUiEvent.NavigateBack -> {
                }
            
            }
        })
        
        
    }
    
    private fun initViews() {
        
        
        val activity = requireView().findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbar(activity, getString(R.string.find_password_title), true)
        
        // All three picker fields share one listener, which branches on the view id.
        requireView().findViewById<AppCompatEditText>(R.id.birthDayInput)!!.setOnTouchListener(touchListener)
        requireView().findViewById<AppCompatEditText>(R.id.birthMonthInput)!!.setOnTouchListener(touchListener)
        requireView().findViewById<AppCompatEditText>(R.id.sexInput)!!.setOnTouchListener(touchListener)
        // The focus state of this field alone sets the container's border: blue while it has
        // focus, grey otherwise.
        requireView().findViewById<AppCompatEditText>(R.id.focusInput)!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, focus ->
                if (focus) {
                    requireView().findViewById<LinearLayout>(R.id.inputContainer)!!
                        .setBackgroundResource(R.drawable.blue_rect_box)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.inputContainer)!!
                        .setBackgroundResource(R.drawable.grey_rect_box)
                }
            }
        
        
    }
    
    // Tapping a birth date or sex field opens its picker instead of the keyboard
    private val touchListener = View.OnTouchListener { view, ev ->
        if (ev.action == MotionEvent.ACTION_UP) {
            // Touches on views with other ids send nothing but are still consumed.
            when (view.id) {
                R.id.birthDayInput -> {
                    mVM.pwInquiryActions.onNext(AccountViewModel2.InPwInquiry.PickDay)
                }
                R.id.birthMonthInput -> {
                    mVM.pwInquiryActions.onNext(AccountViewModel2.InPwInquiry.PickMonth)
                }
                R.id.sexInput -> {
                    mVM.pwInquiryActions.onNext(AccountViewModel2.InPwInquiry.PickGender)
                }
            }
        }
        // Returning true for every action, not only ACTION_UP, consumes the whole gesture, so the
        // EditText's own touch handling never runs.
        true
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        MyLog.logErrorTrace()
        binding.run {
            // The view model is fetched and mVM assigned only on the first bind. Later calls reuse
            // the field set here.
            if( isFirstBind()){
                data = getViewModel<AccountViewModel2>(state = emptyState())
                data?.let { mVM = it }
               
            }
            // Runs on every call because each new view gets a new viewLifecycleOwner and needs its
            // own observer.
            observeEvents()
            
        }
        // Listeners are attached once, only on the first bind.
        if( isFirstBind()) {
            initViews()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()

    }
    
    
    
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace()
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true)
        
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close item appears only when this fragment is the graph's start destination.
        if (isAtStartDestination()) {
            inflater.inflate(R.menu.menu_candidate_close, menu)
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.logErrorTrace()
        when (item.itemId) {
            android.R.id.home -> {
                navController?.navigateUp()
                return true
            }
            // After goBack, control falls through to the superclass result instead of returning
            // true.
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
