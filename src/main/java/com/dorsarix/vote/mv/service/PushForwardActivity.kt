/*
 * Opens from a notification tap and sends the user on to the splash screen or to MainActivity,
 * carrying the notification's pushItem extra along. The closed-app flag, and then the stored
 * session check, choose the target in the same way as for links. Only the pushItem extra is passed
 * on; the intent's data is ignored. The activity finishes once routing is done.
 */
package com.dorsarix.vote.mv.service

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.domain.PreferAppInfo
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.service.main.MainActivity
import com.dorsarix.vote.mv.service.splash.SplashActivity

class PushForwardActivity : AppCompatActivity() {
    /**
     * Its isCloseApp flag forces the splash route before the session is looked at.
     */
    private val preferAppInfo = PreferAppInfo(PreferenceRepository.Factory.create(this))
    /**
     * Reads the stored user data that isSessionReady tests.
     */
    private val preferUser = PreferUser(PreferenceRepository.Factory.create(this))

    private fun routeIntent(intent: Intent) {
        MyLog.e("_intent = " + intent.toString() + "}")
        try {
            MyLog.e("getIsCloseApp() = " + preferAppInfo.isCloseApp)
            // For a closed app, the splash screen starts a new task and replaces any task already
            // running.
            val _intent: Intent = if (preferAppInfo.isCloseApp) {
                Intent(this@PushForwardActivity, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            } else {
                // An open app with a ready session goes to MainActivity without clearing the task;
                // an incomplete session falls back to the splash screen.
                if (isSessionReady()) {
                    Intent(this@PushForwardActivity, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                } else {
                    Intent(this@PushForwardActivity, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                }
            }
            // The extra is copied as-is when present; with no extra, the target receives no push
            // item.
            if (intent.hasExtra("pushItem")) {
                _intent.putExtra("pushItem", intent.getParcelableExtra<Parcelable>("pushItem"))
            }
            startActivity(_intent)
        } catch (exception: Exception) {
            MyLog.e(exception.message)
            finish()
        }
        finish()
    }

    /**
     * Returns false at the first failed check in order: aptItem, meta, then lounge, complaint and
     * apartment categories. Each category is loaded lazily, only when its turn comes.
     */
    private fun isSessionReady(): Boolean {
        val aptItem = preferUser.aptItem
        val meta = preferUser.meta
        val loungeCategory by lazy { preferUser.loungeCategory }
        val complaintCategory by lazy { preferUser.complaintCategory }
        val aptCategory by lazy { preferUser.aptCategory }

        return aptItem != null &&
                meta != null &&
                loungeCategory.success &&
                complaintCategory.success &&
                aptCategory.success
    }

    /**
     * The whole job runs during creation; no view is ever shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        routeIntent(intent)
    }
}
