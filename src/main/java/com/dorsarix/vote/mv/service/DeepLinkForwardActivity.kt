/*
 * Opens when the app is started from a link, picks the next screen, forwards a push item built
 * from the link, and then closes. routeIntent decides the target from the isCloseApp flag and,
 * when the app is open, from isSessionReady, which checks the stored user data. The target is a
 * splash screen in a cleared task, or MainActivity brought to the top of its task. Whatever the
 * outcome, the activity finishes after routing, so it never stays on screen.
 */
package com.dorsarix.vote.mv.service

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.domain.PreferAppInfo
import com.dorsarix.vote.mv.data.local.domain.PreferUser
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.service.main.MainActivity
import com.dorsarix.vote.mv.service.splash.SplashActivity
import com.dorsarix.vote.mv.util.getParcelableForPushItem

class DeepLinkForwardActivity : AppCompatActivity() {
    /**
     * Supplies isCloseApp, which sends routing to the splash screen without checking the session.
     */
    private val preferAppInfo = PreferAppInfo(PreferenceRepository.Factory.create(this))
    /**
     * Holds the stored apartment item, meta and category results that isSessionReady checks.
     */
    private val preferUser = PreferUser(PreferenceRepository.Factory.create(this))

    private fun routeIntent(intent: Intent) {
        MyLog.e("_intent = " + intent.toString() + "}")
        try {
            MyLog.e("getIsCloseApp() = " + preferAppInfo.isCloseApp)
            // A closed app restarts at the splash screen in a fresh task, clearing any existing
            // one, whatever the session state.
            val _intent: Intent = if (preferAppInfo.isCloseApp) {
                Intent(this@DeepLinkForwardActivity, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            } else {
                // With the app open and a complete stored session, MainActivity is reused if it is
                // already on top of its task; otherwise the task is cleared and the splash screen
                // starts.
                if (isSessionReady()) {
                    Intent(this@DeepLinkForwardActivity, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                } else {
                    Intent(this@DeepLinkForwardActivity, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                }
            }
            // Only link-started intents carry data; getParcelableForPushItem returns an existing
            // pushItem extra or else builds a NotificationItem from the link's query.
            if (intent.data != null) {
                _intent.putExtra("pushItem", intent.getParcelableForPushItem())
            }
            startActivity(_intent)
        } catch (exception: Exception) {
            MyLog.e(exception.message)
            finish()
        }
        finish()
    }

    /**
     * True only if the apartment item and meta exist and all three category results report
     * success. Because of && and the lazy delegates, a category is read only when the checks
     * before it pass, so a null aptItem returns false without reading any category.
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
     * No layout is set; routing runs inside onCreate, and the activity finishes in the same call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        routeIntent(intent)
    }
}
