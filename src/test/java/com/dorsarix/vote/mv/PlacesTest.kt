/*
 * Robolectric tests that sign in through the shared signedIn helper, open the reservation or
 * survey tile on the home screen and check screens and server traffic. Each test runs against its
 * own StubServer, made in open, and can adjust the stored data before the app starts. The lateinit
 * driver is set only by open, so every test must call open first, and end closes whatever open
 * set. Requests the app sends are read from driver.server.requests, which lets a test check
 * whether a tap reached the server.
 */
package com.dorsarix.vote.mv

import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.stub.StubServer
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Facility reservations and surveys (J35, J36). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class PlacesTest {
    private lateinit var driver: AppDriver

    @After
    fun end() = driver.close()

    /** Signs in to a complex without smart parking (its home shows the reservation tile) and opens a tile. */
    private fun open(tile: String, data: StubServer.() -> Unit = {}) {
        // The first apply turns the parking option off, and the second runs the test's block with
        // the server as receiver, so a test's own edits land after that default and could undo it.
        val server = StubServer.start().apply { store.apt.getAsJsonObject("options").addProperty("f_parking", false) }.apply(data)
        // Handing AppDriver(server) to signedIn makes the app talk to this configured server
        // instead of the fresh AppDriver() that signedIn would otherwise make.
        driver = signedIn(driver = AppDriver(server))
        tapWait(tile, 1500)
    }

    private fun text(id: Int) = driver.app.getString(id)

    /**
     * Defaults to 800 ms, longer than the shared extension's 600 ms, and still fails the test when
     * the key is not on screen.
     */
    private fun tapWait(key: String, millis: Long = 800) = driver.tapWait(key, millis)

    /** J35: open reservations, a detail, its options sheet (booking only asks) and the next page of 10. */
    @Test
    fun browseReservations() {
        open("시설 예약") {
            // Record 1 is the template for ten extra records with idx 100 to 109 and titles "추가 시설
            // 0" to "추가 시설 9"; deepCopy keeps each added object apart from the original and from
            // each other.
            val golf = store.find("reservations", 1)!!
            repeat(10) { store.add("reservations", golf.deepCopy().apply { addProperty("idx", 100L + it); addProperty("title", "추가 시설 $it") }) }
        }
        // Checked before any scrolling: this title must not be among the rows the first load
        // shows.
        assertNull(driver.find("단지 내 바자회 부스"))
        tapWait("커뮤니티 센터 골프 연습장", 1500)
        assertNotNull(driver.find("정원 4세대 / 신청 1세대"))
        tapWait("확정", 1500)
        assertNotNull(driver.find("오전 9시"))
        // The apply button stays disabled until a time slot is picked, which the next tap does.
        assertFalse(driver.find("btnApply")!!.isEnabled)
        tapWait("오전 10시")
        tapWait("btnApply")
        assertNotNull(driver.find(text(R.string.rsv_dialog_msg)))
        // Taking the count just before the confirm tap means equal counts show that the confirm
        // itself sent no request.
        val sent = driver.server.requests.size
        tapWait("tvConfirm")
        assertEquals(sent, driver.server.requests.size)
        tapWait("btnClose")
        // Closing the sheet must remove the apply button from the view tree entirely, not just
        // hide it.
        assertNull(driver.find("btnApply"))
        driver.back()
        driver.waitFor(1500)
        // The scroll should trigger loading the next page, and the waits give the list and that
        // page's reply time to arrive.
        assertTrue(driver.scroll("rvMain"))
        driver.waitFor(1500)
        // Twelve rows is more than the page size of 10, so the second page must have been fetched
        // and appended.
        assertEquals(12, (driver.find("rvMain") as RecyclerView).adapter!!.itemCount)
        // Requests are logged as "METHOD path" strings, so the exact paging path can be looked up
        // directly.
        assertTrue("GET /rest/admin/reservations/nclo/10/10" in driver.server.requests)
    }

    /** J35: a lottery reservation ("D") asks before booking and opens no options sheet. */
    @Test
    fun lotteryReservationOnlyAsks() {
        open("시설 예약")
        tapWait("독서실 좌석 배정", 1500)
        // The apply title string is tapped directly; for this kind of reservation there is no time
        // slot to pick first.
        tapWait(text(R.string.rsv_apply_title))
        assertNotNull(driver.find(text(R.string.rsv_dialog_msg)))
        tapWait("tvConfirm")
        assertNull(driver.find("btnApply"))
        // The applicant count stays at 0, so the confirm registered nothing.
        assertNotNull(driver.find("정원 20명 / 신청 0명"))
    }

    /** J36: an open survey's questions, next/previous and submit (confirm, then nothing sent); an ended one's results. */
    @Test
    fun browseSurveys() {
        open("설문")
        tapWait("관리 서비스 만족도 조사", 1500)
        assertNotNull(driver.find("관리사무소 응대에 만족하십니까?"))
        assertNotNull(driver.find("매우 만족"))
        // On the first question the previous button is disabled.
        assertFalse(driver.find(text(R.string.cm_pre_question))!!.isEnabled)
        tapWait(text(R.string.cm_after_question))
        // The second question takes a typed answer, so its field must be enabled.
        assertTrue(driver.find("etSubjectAnswer")!!.isEnabled)
        tapWait(text(R.string.cm_submit))
        assertNotNull(driver.find(text(R.string.survey_submit_alert_msg)))
        // Taking the count before confirming shows that submitting sends nothing.
        val sent = driver.server.requests.size
        tapWait("tvConfirm")
        assertEquals(sent, driver.server.requests.size)
        tapWait(text(R.string.cm_pre_question))
        assertNotNull(driver.find(text(R.string.cm_after_question)))
        driver.back()
        driver.waitFor(1000)
        // Switches the list to ended surveys, whose detail shows results instead of questions.
        tapWait("종료")
        tapWait("공용 시설 이용 설문", 1500)
        // A result row shows a count together with its share to one decimal place.
        assertNotNull(driver.find("6명 (50.0%)"))
        assertNotNull(driver.find("어린이 도서관"))
    }
}
