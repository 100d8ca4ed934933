/*
 * Base for the app's activities: it adds slide-in and slide-out animations except on
 * SplashActivity, finishes on rooted devices, keeps a resumed flag and clears its
 * CompositeDisposable in onDestroy. Subclasses get double-press-to-exit by calling initBackButton
 * and then pushing timestamps into backButtonSubject. isAtStartDestination compares the graph's
 * start destination with the id recorded by initNavigationListener, so that listener must be
 * installed first. Other helpers cover status-bar padding, slide transitions and a toast with a
 * custom layout.
 */
package com.dorsarix.vote.mv.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dorsarix.lib.extension.observeOnMainSingle
import com.dorsarix.lib.util.CheckRooting
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.service.splash.SplashActivity
import com.dorsarix.vote.mv.service.web.RxWebFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    inner class FinishReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private val disposables = CompositeDisposable()
    /**
     * Seeded with 0L, so the first real press is paired with 0 and lands far outside the
     * double-press window. It is serialized so presses may be pushed from any thread.
     */
    val backButtonSubject: Subject<Long> = BehaviorSubject.createDefault<Long>(0L).toSerialized()

    /**
     * Last destination id set by initNavigationListener; it stays 0 until that listener has fired.
     */
    private var graphId: Int = 0
    protected fun setGraphId(graphId: Int) {
        this.graphId = graphId
    }

    init {
        // 종료 수신기 생성 (등록은 하지 않음)
        FinishReceiver()
    }

    protected var resumed = false
        private set

    /**
     * Pixel size of the platform status_bar_height dimension, or 0 when that resource is not
     * found.
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 사용자 단말 루팅 여부 검사
        if (CheckRooting.isRooting()) {
            // finish() does not return from onCreate, so the lines below and any subclass onCreate
            // code still run.
            finish()    //루팅된 폰에서는 finish() 하도록
        }

        if (this !is SplashActivity) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        }
    }

    /**
     * Pops back through the back-stack entry named like the RxWebFragment tag, inclusively, which
     * assumes the fragment was added to the back stack under that same name. With no such
     * fragment, the default back handling runs.
     */
    override fun onBackPressed() {
        MyLog.e("supportFragmentManager.backStackEntryCount = " + supportFragmentManager.backStackEntryCount)
        val webTagName = RxWebFragment.className

        val fragment = supportFragmentManager.findFragmentByTag(webTagName)
        if (fragment != null) {
            MyLog.e()
            supportFragmentManager.popBackStack(webTagName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            MyLog.e()
            super.onBackPressed()
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }


    override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onDestroy() {
        // Cleared before super so subscriptions such as the back-button stream end first; clear()
        // leaves the container reusable.
        disposables.clear()
        super.onDestroy()
        resumed = false
    }

    override fun finish() {
        super.finish()

        if (this !is SplashActivity) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
        }
    }

    fun findNavController(viewId: Int): NavController {
        return Navigation.findNavController(this, viewId)
    }

    fun getNavController(viewId: Int): NavController = findNavController(viewId)

    /** BaseFragment.callActivityBack 에서 부르는 뒤로 가기 */
    fun handleBack() = onBackPressed()

    /** 뒤로 가기 처리가 끝난 뒤 하위 화면이 할 일 */
    open fun onAfterBackPressed() {}

    /**
     * finishAffinity closes this activity and those below it with the same affinity. The launcher
     * then starts login and calls finish() here once more.
     */
    fun navigateToLogin() {
        MyLog.e()
        finishAffinity()

        LoginActivity.Launcher.launch(this, null)
    }

    /**
     * Turns a [previous, current] pair of press times into true when they are under 800 ms apart:
     * [10000, 10500] gives 500 and true, while [0, 10000] gives false. A list with fewer than two
     * items throws.
     */
    private class DoubleBackPredicate : Function<List<Long>, Boolean> {
        /** 2번 연속 클릭하여 800ms 이내일 경우 true를 반환한다  */
        private fun isDoubleBackPress(listData: List<Long>): Boolean {
            return listData[1] - listData[0] < 800
        }

        override fun apply(listData: List<Long>): Boolean {
            return isDoubleBackPress(listData)
        }

        companion object {
            val INSTANCE = DoubleBackPredicate()
        }
    }

    /**
     * NavController also calls a newly added listener at once with the current destination when
     * one exists, so graphId is set as soon as this runs.
     */
    fun initNavigationListener() {
        val navController = findNavController(R.id.host_fragment)

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            val graph = controller.graph
            MyLog.e("graph.id=" + graph.id)

            MyLog.e("destination.id=" + destination.id)
            MyLog.e("destination.label=" + destination.label)
            MyLog.e("arguments=$arguments")

            setGraphId(destination.id)
        }
    }

    fun isAtStartDestination(): Boolean {
        return findNavController(R.id.host_fragment).graph.startDestination == graphId
    }

    /**
     * buffer(2, 1) emits overlapping pairs (seed and first press, first and second press, and so
     * on). A press within 800 ms of the previous one therefore calls closeApp, and any other press
     * shows the finish message toast. Each call adds one more subscription.
     */
    fun initBackButton() {
        val disposable = backButtonSubject.toFlowable(BackpressureStrategy.BUFFER)
            .observeOnMainSingle()
            .buffer(2, 1)
            .map(DoubleBackPredicate.INSTANCE)
            .subscribe(Consumer { it ->
                MyLog.e("mBackButtonSubject.it = $it")

                if (it!!) {
                    closeApp()
                } else {
                    showToast(this, getString(R.string.finish_msg))
                }
            })

        addDisposable(disposable)
    }


    fun closeApp() {
        MyLog.e()
        PreferenceRepository.Factory.create(this).setIsCloseApp(true)
        finishAffinity()
    }

    fun makeSceneTransitionOptions(act: Activity): Bundle {
        return ActivityOptions.makeSceneTransitionAnimation(act).toBundle()
    }

    fun applySlideTransition() {
        if (CommonFunction.isEqualsOrLaterLollipop()) {
            val slide = Slide()
            slide.slideEdge = Gravity.BOTTOM
            slide.duration = 300
            slide.interpolator = DecelerateInterpolator()

            window.exitTransition = slide
            window.enterTransition = slide
        }
    }

    /**
     * On API 28 and later the top padding is the display cutout's safe inset. It falls back to
     * statusBarHeight when the view has no window insets yet or there is no cutout, and the other
     * three sides are set to 0.
     */
    fun setViewPositionBelowStatusBar(aView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            aView.setPadding(0, window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop
                ?: statusBarHeight, 0, 0)
        } else {
            aView.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    /**
     * context must be an Activity or the cast throws. The toast is created with empty text and is
     * then given the inflated toast_common layout, with msg in tv_msg.
     */
    fun showToast(context: Context, msg: String) {
        val inflater = (context as Activity).layoutInflater
        val layout = inflater.inflate(R.layout.toast_common, null)

        val textViewMsg = layout.findViewById<AppCompatTextView>(R.id.tv_msg)
        textViewMsg.text = msg

        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        toast?.let {
            it.view = layout
            it.show()
        }
    }
}
