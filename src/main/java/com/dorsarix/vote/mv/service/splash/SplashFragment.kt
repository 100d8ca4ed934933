/*
 * Runs the splash screen and turns the view model's one-off effects into screen changes. On the
 * first bind, onActivityCreated fetches SplashViewModel, registers the effect observer and then
 * sends CheckUpdate carrying the activity's intent. Each effect goes to a different place: login,
 * main, a Play services error dialog, a password-change dialog that leads on to ChangePwdActivity,
 * or callActivityBack on error. The Rx subscription for that dialog is handed to addDisposable.
 */
package com.dorsarix.vote.mv.service.splash

import android.os.Bundle
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SplashScreenBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.account.ChangePwdActivity
import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.service.account.PasswordChangeDialogFragment
import com.dorsarix.vote.mv.service.main.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashFragment : BindingFragment<SplashScreenBinding>() {

    /**
     * This is assigned in onActivityCreated only when firstBind holds. setupObservers reads it on
     * every call, so that assignment has to happen first.
     */
    private lateinit var mVM: SplashViewModel

    private fun dismissPasswordDialog() {
        activity?.run {
            // The lookup uses the dialog's tag in the activity's fragment manager. When no
            // fragment has that tag, nothing happens.
            val existingPasswordDialog = supportFragmentManager.findFragmentByTag(PasswordChangeDialogFragment.getTag())
            if (null != existingPasswordDialog) {
                MyLog.e()
                (existingPasswordDialog as PasswordChangeDialogFragment).dismiss()
            }
        }
    }

    private fun setupObservers() {
        binding.lifecycleOwner = this
        view?.run { bindViewModel(mVM, this) }
        // Observing with viewLifecycleOwner ties the subscription to the view, so it is removed
        // when the view is destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner,
            EventObserver { event ->
                activity?.run act@{
                    when (event) {
                        is SplashViewModel.SplashEffect.StartLogin -> {
                            MyLog.e()
                            LoginActivity.launch(this, event.bundle)
                        }
                        is SplashViewModel.SplashEffect.StartMain -> {
                            MyLog.e()
                            activity?.run {
                                MainActivity.start(this, event.bundle)
                            }
                        }
                        is SplashViewModel.SplashEffect.GoogleplayDisabled -> {
                            MyLog.e()
                            // pair.second decides whether the code in pair.first is resolvable,
                            // and it also builds the dialog for that code. The dialog is shown
                            // only if it is not already showing.
                            if (event.pair.second.isUserResolvableError(event.pair.first)) {
                                MyLog.e()
                                activity?.run {
                                    event.pair.second.getErrorDialog(
                                        this,
                                        event.pair.first,
                                        9000
                                    ).run {
                                        if (!this.isShowing) {
                                            this.show()
                                        }
                                    }

                                }
                            } else {
                                // An unresolvable error is only logged, so no dialog appears and
                                // the screen stays as it is.
                                MyLog.e()

                            }
                        }
                        is SplashViewModel.SplashEffect.Proceed -> {
                            MyLog.e()
                            // This uses the fragment's own fragment manager, and the effect is
                            // dropped if that manager is null.
                            this@SplashFragment.fragmentManager?.run {
                                // The manager is fed into showAndGetResult. Every result the
                                // dialog emits dismisses any dialog still found by its tag and
                                // then launches ChangePwdActivity with true.
                                addDisposable(
                                    Observable.just(this)
                                        .switchMap { PasswordChangeDialogFragment().showAndGetResult(it) }
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            MyLog.e()
                                            dismissPasswordDialog()
                                            ChangePwdActivity.launch(this@act, true)
                                        }
                                )
                            }

                        }
                        is SplashViewModel.SplashEffect.ShowError -> {
                            MyLog.e()
                            callActivityBack()
                        }
                    }
                }
            })
    }

    private fun sendInitialEvent() {
        // The intent the activity was started with travels inside CheckUpdate, so the view model
        // can choose the first effect from it.
        mVM.clickEvents.onNext(SplashViewModel.SplashEvent.CheckUpdate(activityIntent))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // When firstBind is false, the view model is not fetched again and CheckUpdate is not
        // resent; only the observers are set up again.
        if (firstBind) {
            binding.viewModel = getViewModel<SplashViewModel>()
            binding.viewModel?.run { mVM = this }
        }

        // This call sits between the two firstBind checks, so the observer is registered before
        // CheckUpdate goes out.
        setupObservers()

        if (firstBind) {
            sendInitialEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
    }

    override fun onPause() {
        MyLog.e()

        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun onResume() {
        MyLog.e()

        super.onResume()
        // The status bar type and colour are applied on every resume, not just once at creation.
        setStatusBarType(LibConstant.StatusType.LIGHT)
        setStatusBarColorRes(R.color.sunflower_yellow)
    }
}
