/*
 * Checks the e-approval screens end to end: the dashboard and its lists, reading a document,
 * approving with a drawn signature, granting an open request, and the rules that block approval.
 * openApprovals signs in and opens the dashboard, openDocument goes from a dashboard card to one
 * document, and drawSignature sends touch events straight to the signature pad. Because screens
 * fill asynchronously, steps wait by until or waitFor before reading. The server's store is read
 * to check what was saved and written to change a document while the app is using it.
 */
package com.dorsarix.vote.mv

import android.os.SystemClock
import android.view.MotionEvent
import com.dorsarix.stub.arr
import com.dorsarix.stub.objs
import com.dorsarix.stub.str
import com.dorsarix.vote.mv.service.approval.ApprovalMainActivity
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

/** E-approvals (J20–J23): approvals 1–5 of stubs/server/data.json, signed in as staff member 1. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class ApprovalTest {
    /**
     * Set by openApprovals at the start of every test; close reads it afterwards.
     */
    private lateinit var driver: AppDriver

    @After
    fun close() = driver.close()

    /** Home tile, then the dashboard. */
    private fun openApprovals() {
        driver = signedIn()
        driver.tap("전자 결재")
        driver.waitFor(1500)
    }

    /**
     * A substring test on the whole screen dump, so 최직원 also matches 경리 주임 최직원.
     */
    private fun text(key: String) = driver.screen().contains(key)

    /**
     * Its Boolean result is asserted where reaching the state is itself the check.
     */
    private fun until(done: () -> Boolean) = driver.until(done)

    /** Opens one document from a dashboard card's list. */
    private fun openDocument(card: String, title: String) {
        // Lists load asynchronously, so both the card and the title are waited for before each
        // tap.
        until { driver.find(card) != null }
        driver.tap(card)
        until { driver.find(title) != null }
        driver.tap(title)
        driver.waitFor(1000)
    }

    /** Draws one stroke on the signature pad as a finger would. */
    private fun drawSignature() {
        until { driver.find("signatureView") != null }
        val pad = driver.find("signatureView")!!
        val t = SystemClock.uptimeMillis()
        // One down, move and up stroke from (20,20) through (80,80) to (140,140), all stamped with
        // the same time and no meta keys, sent straight to the pad's dispatchTouchEvent.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 140f)
            .forEach { (action, at) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0)) }
        driver.settle()
    }

    /** J20: the dashboard counts, a count's own list, and the document tab filtered by status. */
    @Test
    fun browseDashboardAndLists() {
        openApprovals()
        assertTrue(text("결재 필요") && text("삭제 예정 문서"))
        // The needTitle list holds only the documents awaiting this user, so 경비실 냉방기 구입 is not in
        // it.
        driver.tap("needTitle")
        driver.waitFor(1000)
        assertTrue(text("결재할 문서"))
        assertTrue(text("옥상 방수 공사 업체 선정") && text("소독 용역 대금 지급"))
        assertNull(driver.find("경비실 냉방기 구입"))
        driver.back()
        driver.tap("결재 문서")
        // After btnDone, the document tab's filter shows 경비실 냉방기 구입 and hides 옥상 방수 공사 업체 선정.
        driver.tap("btnDone")
        driver.waitFor(1000)
        assertNotNull(driver.find("경비실 냉방기 구입"))
        assertNull(driver.find("옥상 방수 공사 업체 선정"))
    }

    /** J21: a document with its details, content and attached file; then one opened from a push. */
    @Test
    fun readApproval() {
        openApprovals()
        openDocument("openTtitle", "소독 용역 대금 지급")
        assertTrue(text("2024-002") && text("경리 주임 최직원") && text("견적서.pdf"))
        assertTrue(text("정기 소독 용역 대금을 지급합니다."))
        assertNotNull(driver.find("열람 요청"))
        driver.tap("견적서.pdf")
        assertTrue(text("download: 견적서.pdf"))
        // A push of type 17: its notification goes through the home screen to that document.
        driver.push(mapOf("type" to "17", "idx" to "5", "msg" to "결재 요청", "tag" to "9"))
        // tapNotification gives true only when there was a notification to tap; the test then
        // expects ApprovalMainActivity showing 2024-005.
        assertTrue(driver.tapNotification())
        driver.waitFor(1500)
        assertEquals(ApprovalMainActivity::class.java, driver.top?.javaClass)
        assertTrue(text("옥상 방수 공사 업체 선정") && text("2024-005"))
    }

    /** J22: the approval line's approve button leads to the signature pad; the server records the signature and the lists change. */
    @Test
    fun approveWithSignature() {
        openApprovals()
        openDocument("needTitle", "옥상 방수 공사 업체 선정")
        driver.tap("결재선")
        until { driver.find("결재하기") != null }
        driver.tap("결재하기")
        drawSignature()
        driver.tap("btnFinishVote")
        driver.waitFor(1000)
        assertTrue(text("결재가 완료되었습니다."))
        driver.tap("확인")
        driver.waitFor(1000)
        assertNull(driver.find("결재하기"))
        // The second row of approval 5's line now carries a done value and a sign that contains
        // bytes.
        val row = driver.server.store.find("approvals", 5)!!.arr("line").objs()[1]
        assertTrue(row.str("done").isNotEmpty() && row.str("sign").contains("bytes"))
        // Going back three screens reaches the dashboard, whose needTitle list no longer holds the
        // approved document.
        driver.backScreens(3)
        assertTrue(until { driver.find("needTitle") != null })
        driver.tap("needTitle")
        assertTrue(until { text("결재할 문서") && text("소독 용역 대금 지급") })
        assertNull(driver.find("옥상 방수 공사 업체 선정"))
    }

    /** J23: granting a waiting open request shows who granted it and moves the request on. */
    @Test
    fun grantOpenRequest() {
        openApprovals()
        openDocument("openTtitle", "소독 용역 대금 지급")
        driver.tap("열람 요청")
        driver.waitFor(1000)
        assertTrue(text("강남구청") && text("주무관 정주무"))
        driver.tap("공개 승인")
        driver.waitFor(1000)
        assertNull(driver.find("공개 승인"))
        assertTrue(text("관리소장 김관리"))
        // The request status in the store has moved on to REQUEST_CONFIRM.
        assertEquals("REQUEST_CONFIRM", driver.server.store.find("approvals", 2)!!.str("request_status"))
    }

    /**
     * Approve only on one's own turn; the open-request button only for documents with a request;
     * a signature the server refuses (the document was withdrawn meanwhile) shows its message.
     */
    @Test
    fun approvalRules() {
        openApprovals()
        // A drafted document with no open request and no turn for this user: no 열람 요청 is shown,
        // and the line lists 최직원 without 결재하기.
        openDocument("writeTtitle", "2층 복도 조명 교체 기안")
        assertNull(driver.find("열람 요청"))
        driver.tap("결재선")
        driver.waitFor(1000)
        assertTrue(text("최직원"))
        assertNull(driver.find("결재하기"))
        driver.backScreens(3)
        openDocument("needTitle", "옥상 방수 공사 업체 선정")
        driver.tap("결재선")
        until { driver.find("결재하기") != null }
        driver.tap("결재하기")
        // Marking approval 5 as DEL after the pad opens makes the server refuse the signature, so
        // its message shows instead of the completion one.
        driver.server.store.find("approvals", 5)!!.addProperty("status", "DEL")
        drawSignature()
        driver.tap("btnFinishVote")
        driver.waitFor(1000)
        assertTrue(text("결재할 차례가 아닙니다."))
        assertFalse(text("결재가 완료되었습니다."))
    }
}
