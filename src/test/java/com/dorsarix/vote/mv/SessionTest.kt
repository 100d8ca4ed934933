package com.dorsarix.vote.mv

import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.service.main.MainActivity
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class SessionTest {
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    private fun restartWithSession(): AppDriver = signedIn().also { driver = it }.apply {
        server.requests.clear()
        restart()
        waitFor(2000)
    }

    /** J1: a saved session runs update check, reg id, login info and categories, then home. */
    @Test
    fun savedSessionOpensHome() {
        val d = restartWithSession()
        assertEquals(MainActivity::class.java, d.top?.javaClass)
        val order = listOf("/rest/versioncheck", "/rest/user/updateRegistrationId", "/rest/logininfo", "/rest/myapt/category/news/group/list")
        val served = d.server.requests.map { it.substringAfter(' ') }
        assertEquals(order, order.sortedBy { served.indexOf(it) })
        assertTrue(order.all { it in served })
    }

    /** J1: a newer version (3.10.0 is newer than 3.2.1) that the server requires shows the update dialog without "later"; J44: its button opens the store. */
    @Test
    fun requiredUpdateHasNoLater() {
        val d = signedIn().also { driver = it }
        d.server.set("3.10.0", true)
        d.restart()
        d.waitFor(2000)
        assertNotNull(d.find("업데이트"))
        assertNull(d.find("나중에"))
        d.tap("업데이트")
        assertEquals("market://details?id=${d.app.packageName}", d.outsideIntents.single().dataString)
    }

    /** J1: an account that is neither office staff nor operator is logged out with a toast. */
    @Test
    fun otherAuthorityIsLoggedOut() {
        val d = signedIn().also { driver = it }
        d.server.store.account(1L)!!.addProperty("authority", 1)
        d.restart()
        d.waitFor(2000)
        assertEquals("관리사무소 직원만 이용할 수 있는 앱입니다.", d.lastToast())
        assertEquals(LoginActivity::class.java, d.top?.javaClass)
    }

    /** J2: signing in leads to the home screen; a wrong password shows the server's message. */
    @Test
    fun signInAndWrongPassword() {
        val d = AppDriver().launch().also { driver = it }
        d.waitFor(1000)
        d.type("etPhone", STAFF_PHONE)
        d.type("etPassword", "wrong")
        d.tap("로그인")
        d.waitFor(1500)
        assertEquals(LoginActivity::class.java, d.top?.javaClass)
        assertEquals("휴대폰 번호 또는 비밀번호가 일치하지 않습니다.", d.lastToast())
        d.type("etPassword", STAFF_PASSWORD)
        d.tap("로그인")
        d.waitFor(2000)
        assertEquals(MainActivity::class.java, d.top?.javaClass)
    }

    /** J2: the authority check refuses a resident's account at sign-in. */
    @Test
    fun residentIsRefusedAtSignIn() {
        val d = AppDriver().launch().also { driver = it }
        d.waitFor(1000)
        d.type("etPhone", "01055556666")
        d.type("etPassword", "resident1!")
        d.tap("로그인")
        d.waitFor(1500)
        assertEquals(LoginActivity::class.java, d.top?.javaClass)
        assertNotNull(d.find("관리사무소 직원만 이용할 수 있는 앱입니다."))
    }

    /** J5: logging out from home, after its confirm, ends the token and the saved session. */
    @Test
    fun logOut() {
        val d = signedIn().also { driver = it }
        d.tap("로그아웃")
        d.tap(d.app.getString(R.string.logout))
        d.waitFor(1500)
        assertEquals(LoginActivity::class.java, d.top?.javaClass)
        assertTrue(d.server.requests.contains("GET /rest/logout"))
        assertTrue(d.server.store.tokens.isEmpty())
        assertTrue(com.dorsarix.lib.util.PreferenceUtil.getString(d.app, "newAuthToken", "").isEmpty())
    }

    /** J6: the home screen opens with a tile for each job and the badges of today's news; the notice badge counts down as notices are read. */
    @Test
    fun homeShowsTiles() {
        val d = signedIn().also { driver = it }
        assertEquals(MainActivity::class.java, d.top?.javaClass)
        listOf("아파트 소식", "민원", "투표", "방문 차량", "연락처", "로그아웃").forEach { assertNotNull(it, d.find(it)) }
        assertEquals("2", (d.find("tvForNoticeCnt") as android.widget.TextView).text.toString())
        assertEquals("N", (d.find("tvForVoteCnt") as android.widget.TextView).text.toString())
        for ((notice, left) in listOf("개인정보 처리방침 개정 안내" to "1", "새 기능 안내: 전자 결재" to null)) {
            d.tapWait("공지사항", 1500)
            d.tapWait(notice, 1500)
            d.backScreens(2)
            d.waitFor(1500)
            assertEquals(notice, left, (d.find("tvForNoticeCnt") as? android.widget.TextView)?.text?.toString())
        }
    }
}
