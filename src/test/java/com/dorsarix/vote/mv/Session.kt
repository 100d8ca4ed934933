/*
 * Shared helpers for the UI tests, written as top-level functions and AppDriver extensions.
 * signedIn is the usual start, and the other helpers pair each tap or back with a wait or a poll
 * so the app and the stub server have time to answer. until is the one polling loop, and
 * tapWhenShown and backScreens build on it.
 */
package com.dorsarix.vote.mv

import android.widget.TextView
import com.dorsarix.vote.mv.start.AppDriver
import org.junit.Assert.assertTrue

/** Office staff of authority 3 in stubs/server/data.json. */
const val STAFF_PHONE = "01011112222"
const val STAFF_PASSWORD = "office1234!"

/** Starts the app with no saved session and signs in on the login screen, up to the home screen. */
fun signedIn(phone: String = STAFF_PHONE, password: String = STAFF_PASSWORD, driver: AppDriver = AppDriver()): AppDriver {
    // The waits give the login screen time to appear and the sign-in reply time to arrive before
    // the next step.
    driver.launch()
    driver.waitFor(1000)
    driver.type("etPhone", phone)
    driver.type("etPassword", password)
    driver.tap("로그인")
    driver.waitFor(2000)
    // The home screen's one-time explanation of the permissions it asks for.
    driver.tap("btnOk")
    driver.waitFor(500)
    return driver
}

/** Taps the view (the test fails if it isn't on screen), then gives the app time to answer. */
fun AppDriver.tapWait(key: String, millis: Long = 600) {
    // The key doubles as the failure message, so a failed tap names the view it was looking for.
    assertTrue(key, tap(key))
    waitFor(millis)
}

/** Polls up to 5 s until [done]: on a loaded machine replies and screens come late. */
fun AppDriver.until(done: () -> Boolean): Boolean {
    // Fifty rounds of 100 ms give the 5 s limit, and the last done() call after the final wait
    // still counts a condition met during that wait. A timeout returns false rather than failing,
    // so each caller decides what to do.
    repeat(50) { if (done()) return true; waitFor(100) }
    return done()
}

/** Taps the view once it shows and is enabled (dialogs and replies take a moment): one with just that id or text, else one whose text holds it. */
fun AppDriver.tapWhenShown(key: String) {
    // A view matches by id name or by exact text and must also be enabled. When nothing matches
    // within 5 s, tap is still tried once.
    until { visibleViews().any { (idName(it) == key || (it as? TextView)?.text?.toString() == key) && it.isEnabled } }
    tap(key)
}

/** Goes back [times] screens; a back pressed while a loading dialog shows would only close the dialog. */
fun AppDriver.backScreens(times: Int) = repeat(times) { until { topWindow() == top!!.window.decorView }; back() }
