/*
 * Robolectric tests of push messages, shared links, notification settings, quiet hours, task
 * removal and the migration of an older install. Each test makes its own AppDriver, mostly through
 * signedIn, and closes it in finally, so no driver outlives its test. Pushes go in through
 * driver.push. Results are read from the system NotificationManager, the activity on top,
 * SharedPreferences and the stub server's store.
 */
package com.dorsarix.vote.mv

import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import com.dorsarix.lib.util.PreferenceUtil
import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.service.main.MainActivity
import com.dorsarix.vote.mv.service.notice.NoticeActivity
import com.dorsarix.vote.mv.service.office.OfficeBoardActivity
import com.dorsarix.vote.mv.service.splash.SplashActivity
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class PushTest {
    /**
     * Only notifications whose id is not 0 count here, so one posted with id 0 never shows up in
     * single() or size below.
     */
    private fun notifications(driver: AppDriver) =
        driver.app.getSystemService(NotificationManager::class.java).activeNotifications.filter { it.id != 0 }

    /**
     * Sends the same payload every time; the tests expect it to post one notification whose tap
     * opens NoticeActivity.
     */
    private fun notice(driver: AppDriver) = driver.push(mapOf("type" to "12", "idx" to "1", "msg" to "점검 안내", "tag" to "7"))

    /** J41: a push is posted on the app's channel; tapping it opens the notice it names. */
    @Test
    fun pushIsPostedAndTapOpensTheNotice() {
        val driver = signedIn()
        try {
            notice(driver)
            // single() fails when the push posted nothing or more than one notification.
            val posted = notifications(driver).single()
            // A non-null channel proves that the channel named by the notification was actually
            // created on the system.
            assertNotNull(driver.app.getSystemService(NotificationManager::class.java)
                .getNotificationChannel(posted.notification.channelId))
            assertTrue(driver.tapNotification())
            driver.waitFor(1000)
            assertEquals(NoticeActivity::class.java, driver.top?.javaClass)
            assertNotNull(driver.find("앱 서비스 점검 안내"))
        } finally { driver.close() }
    }

    /** J42: a shared post's link opens the post in the running app. */
    @Test
    fun linkOpensThePost() {
        val driver = signedIn()
        try {
            assertTrue(driver.view("dorsarix://kakaolink?type=14&categoryIdx=11&idx=103"))
            driver.waitFor(1000)
            assertEquals(OfficeBoardActivity::class.java, driver.top?.javaClass)
        } finally { driver.close() }
    }

    /** J42: with no session a link goes through the splash, which asks to sign in. */
    @Test
    fun linkWithoutSessionGoesThroughSplash() {
        val driver = AppDriver()
        try {
            // Right after the link, the splash must be on top; only after a second does it hand
            // over to login.
            driver.view("dorsarix://kakaolink?type=14&categoryIdx=11&idx=101")
            assertEquals(SplashActivity::class.java, driver.top?.javaClass)
            driver.waitFor(1000)
            assertEquals(LoginActivity::class.java, driver.top?.javaClass)
        } finally { driver.close() }
    }

    /** J39: the home tile opens the channel's settings; the alarm screen keeps its switches. */
    @Test
    fun notificationSettings() {
        val driver = signedIn()
        try {
            driver.tap("알림 설정")
            // The tile opens nothing inside the app, and single() requires exactly one intent to
            // have gone out.
            val intent = driver.outsideIntents.single()
            assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.action)
            // The channel id the settings intent carries must name a channel that exists.
            assertNotNull(driver.app.getSystemService(NotificationManager::class.java)
                .getNotificationChannel(intent.getStringExtra(Settings.EXTRA_CHANNEL_ID)))

            assertTrue(driver.open("AlarmSettingActivity"))
            driver.tap("swSound")
            assertNotNull(driver.find("소리 꺼짐 / 진동 켜짐"))
            // Turning sound off leaves the registration id on the server's account.
            assertNotNull(driver.server.store.account(1)!!.get("regId"))
            driver.tap("swAlarm")
            driver.waitFor(500)
            assertNotNull(driver.find("모든 알림을 받지 않습니다."))
            // Switching all alarms off clears the account's regId on the server, and the 500 ms
            // wait gives that request time to land.
            assertNull(driver.server.store.account(1)!!.get("regId"))
        } finally { driver.close() }
    }

    /** J40: quiet hours are kept; from Android 8 on the channel rules, so pushes still show. */
    @Test
    fun quietHoursAreKept() {
        val driver = signedIn()
        try {
            // The window runs from one hour before now to one hour after; at 23 h that is 22:00 to
            // 00:00 and at 0 h it is 23:00 to 01:00, and adding 23 instead of subtracting 1 keeps
            // the hour from going negative.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            driver.open("AlarmSettingActivity")
            driver.tap("방해 금지 시간 설정")
            driver.tap("swDisturb")
            driver.tap("시작 시간")
            // The hour is typed without padding, such as "9:00", while the saved value below is
            // expected padded.
            driver.type("timePicker", "${(hour + 23) % 24}:00")
            driver.tap("confirmButton")
            driver.tap("종료 시간")
            driver.type("timePicker", "${(hour + 1) % 24}:00")
            driver.tap("confirmButton")
            driver.back()
            val pref = PreferenceUtil.getPrefrence(driver.app)
            assertTrue(pref.getBoolean("isDisturbOn", false))
            // "%02d" pads single digits, so hour 9 must be stored as "09:00".
            assertEquals("%02d:00".format((hour + 23) % 24), pref.getString("disturbStartTime", ""))
            assertEquals("%02d:00".format((hour + 1) % 24), pref.getString("disturbEndTime", ""))
            notice(driver)
            // Exactly one notification shows although now lies inside the quiet window;
            // pushesThatAreDropped sends the same push dropped once SDK_INT is set below Android
            // 8.
            assertEquals(1, notifications(driver).size)
        } finally { driver.close() }
    }

    /** J41/J40: pushes are dropped with alarms off, without a type, of type 13, or in quiet hours below Android 8. */
    @Test
    fun pushesThatAreDropped() {
        val driver = signedIn()
        try {
            val pref = PreferenceUtil.getPrefrence(driver.app)
            // A push without a type must post nothing.
            driver.push(mapOf("idx" to "1"))
            driver.push(mapOf("type" to "13"))
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // commit writes synchronously, so the quiet hours are in place before the next push is
            // handled.
            pref.edit().putBoolean("isDisturbOn", true).putString("disturbStartTime", "%02d:00".format((hour + 23) % 24))
                .putString("disturbEndTime", "%02d:00".format((hour + 1) % 24)).commit()
            val sdk = Build.VERSION.SDK_INT
            // SDK_INT is lowered to N_MR1 only around this one push, and the finally restores the
            // real value even if the push throws, so later code sees the true level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
            try { notice(driver) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
            // Zero covers all three pushes so far: no type, type 13, and inside quiet hours below
            // Android 8.
            assertEquals(0, notifications(driver).size)
            driver.open("AlarmSettingActivity")
            driver.tap("swAlarm")
            driver.waitFor(500)
            // SDK_INT is back to normal and quiet hours are still on, so only the switched-off
            // alarms can drop this push.
            notice(driver)
            assertEquals(0, notifications(driver).size)
        } finally { driver.close() }
    }

    /** J43: swiping the app away marks it closed; the next push's tap goes through the splash. */
    @Test
    fun afterTheTaskIsRemovedAPushGoesThroughSplash() {
        val driver = signedIn()
        try {
            val pref = PreferenceUtil.getPrefrence(driver.app)
            driver.removeTask()
            // removeTask must leave is_appClosed set to true.
            assertTrue(pref.getBoolean("is_appClosed", false))
            notice(driver)
            driver.tapNotification()
            driver.waitFor(2000)
            // The longer wait leaves room for the hop through the splash before the notice opens.
            assertEquals(NoticeActivity::class.java, driver.top?.javaClass)
            // Only the splash marks the app open again.
            assertFalse(pref.getBoolean("is_appClosed", true))
        } finally { driver.close() }
    }

    /** J43: an install of the older version, updated, keeps its session. */
    @Test
    fun oldInstallIsMigrated() {
        val driver = AppDriver()
        try {
            val pref = PreferenceUtil.getPrefrence(driver.app)
            val store = driver.server.store
            // Writes the older layout: the apartment index as the string "501" and the token under
            // authToken, signed for account 1 so the server accepts it.
            pref.edit().putString("apt_idx", "501").putString("authToken", store.newToken(store.account(1)!!)).commit()
            // Koin refuses a second start while one is running, so it is stopped before the
            // application's onCreate runs again.
            stopKoin()
            (driver.app as MyApp).onCreate()
            // The raw value must now be the Long 501, not the String "501", so the migration
            // changed its type.
            assertEquals(501L, pref.all["apt_idx"])
            assertFalse(pref.contains("authToken"))
            // Home rather than login shows the session survived, although the authToken key itself
            // is gone.
            driver.launch().waitFor(2000)
            assertEquals(MainActivity::class.java, driver.top?.javaClass)
        } finally { driver.close() }
    }
}
