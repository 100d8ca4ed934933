/*
 * Drives the login screen: it binds an AccountViewModel2 to the AccountBinding layout, sends one
 * InitLogin event carrying the activity intent, and reacts to the view model's mainEvents. A
 * CategoriesLoaded event shows the password change dialog through PasswordChangeDialogMapper and,
 * each time that dialog reports a dismissal, goes to the change-password destination. StartMain
 * launches MainActivity with the event's bundle, and NotAllowed goes to the find-password
 * destination. Both navigations happen only while LoginFragment is still the current destination.
 */
package com.dorsarix.vote.mv.service.account

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AccountBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.main.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginFragment : BindingFragment<AccountBinding>() {

    /**
     * Assigned only when isFirstBind is true; later passes through onActivityCreated use the value
     * this instance already holds.
     */
    private lateinit var viewModel: AccountViewModel2

    /**
     * Looks the dialog up by the tag it was shown with in the activity's support fragment manager;
     * nothing happens when there is no activity or no fragment under that tag.
     */
    private fun dismissPasswordDialog() {
        val fragment: Fragment? = activity
            ?.supportFragmentManager
            ?.findFragmentByTag(PasswordChangeDialogFragment.getTag())
        fragment?.run {
            MyLog.logErrorTrace()
            (this as PasswordChangeDialogFragment).dismiss()
        }
    }

    private fun observeViewModel() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        // Events that arrive while the fragment has no activity are ignored.
        viewModel.mainEvents.observe(viewLifecycleOwner, EventObserver {
            val activity = activity
            if (activity != null) {
                when (it) {
                    is AccountViewModel2.MainEvent.CategoriesLoaded -> {
                        MyLog.logErrorTrace()
                        // When fragmentManager is null, no dialog is shown and no subscription is
                        // created.
                        fragmentManager?.let { fm ->
                            // Show the password change dialog and continue once it is dismissed
                            val disposable = Observable.just(fm)
                                .switchMap(PasswordChangeDialogMapper)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe{
                                    // Runs on every emission of the dialog's subject, which
                                    // PasswordChangeDialogFragment sends from onDismiss.
                                    MyLog.logErrorTrace()
                                    dismissPasswordDialog()

                                    navControllerOrNull?.run {
                                        currentDestination?.run {
                                            // Navigating only while LoginFragment is current keeps
                                            // a late emission from firing this action from some
                                            // other destination.
                                            if (id == R.id.LoginFragment) {
                                                navControllerOrNull?.navigate(AccountDirections.toChangePassword())
                                            }
                                        }
                                    }
                                }
                            // The subscription is registered with addDisposable instead of being
                            // kept in a field.
                            addDisposable(disposable)
                        }

                    }
                    is AccountViewModel2.MainEvent.StartMain -> {
                        MyLog.logErrorTrace()
                        MainActivity.start(activity, bundle = it.bundle)
                    }
                    is AccountViewModel2.MainEvent.NotAllowed -> {
                        MyLog.logErrorTrace()
                        navControllerOrNull?.run {
                            currentDestination?.run {
                                if (id == R.id.LoginFragment) {
                                    navigate(AccountDirections.toFindPassword())
                                }
                            }
                        }
                    }
                }
           }
        })
    }

    private fun sendInitEvent() {
        viewModel.loginEvents.onNext(AccountViewModel2.InLogin.InitLogin(
            intent = activityIntent
        ))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.logErrorTrace()

        // Binding happens only on the first bind, but observeViewModel runs every time so the
        // current view lifecycle owner gets its own observers.
        if (isFirstBind) {
            binding.account = getViewModel<AccountViewModel2>()
            binding.account?.let { viewModel = it }
        }

        observeViewModel()

        if (isFirstBind) {
            // Sent after observeViewModel, so the observers are already registered when the view
            // model reacts.
            sendInitEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.logErrorTrace()
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        MyLog.logErrorTrace()
        super.onPause()
    }


    override fun onResume() {
        MyLog.logErrorTrace()
        super.onResume()
        setStatusBarType(LibConstant.StatusType.LIGHT)
        // Status bar type and colour are reapplied on every resume.
        setStatusBarColor(Color.parseColor("#f2f2f4"))
    }
}
