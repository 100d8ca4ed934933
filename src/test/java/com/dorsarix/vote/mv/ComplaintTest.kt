/*
 * Exercises the complaint screens end to end through AppDriver: listing by type and status,
 * searching, writing or editing a complaint for a household, changing its status, and viewing
 * history. Assertions check three sides: the screen, the request paths the stub server recorded,
 * and the boards records in its store. Every test signs in through open, and end closes the driver
 * afterwards. tapWait pauses after each tap so the click throttle accepts the next tap. alerted
 * reads a dialog's message and dismisses it, so the test can go on tapping the screen beneath.
 */
package com.dorsarix.vote.mv

import android.widget.CompoundButton
import com.dorsarix.stub.int
import com.dorsarix.stub.long
import com.dorsarix.stub.str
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

/** Complaints: browse and search, register and edit for a household, handle, history (J12–J15). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class ComplaintTest {
    /**
     * Assigned by open at the start of every test; end needs it set.
     */
    private lateinit var driver: AppDriver

    @After
    fun end() = driver.close()

    /** Signs in and opens the complaint list from its home tile. */
    private fun open() {
        driver = signedIn()
        // Waits 1.5 s after the 민원 tile for the first page to load.
        tapWait("민원", 1500)
    }

    private fun text(id: Int) = driver.app.getString(id)
    /**
     * first throws when no stored board has this idx, so a missing complaint fails the test at the
     * lookup.
     */
    private fun board(idx: Long) = driver.server.store.list("boards").first { it.long("idx") == idx }

    /** Taps and waits past the screen's click throttle. */
    private fun tapWait(key: String, millis: Long = 600) = driver.tapWait(key, millis)

    /** An alert shows this message; its OK closes it. */
    private fun alerted(message: Int) {
        // A missing tvMessage yields null, so the check fails as an assertion instead of a cast
        // crash. Tapping tvConfirm afterwards closes the alert so later taps reach the screen.
        assertEquals(text(message), driver.find("tvMessage")?.let { (it as android.widget.TextView).text.toString() })
        tapWait("tvConfirm")
    }

    /** J12: the list by complaint type, then by status; a search within the type. */
    @Test
    fun browseAndSearchComplaints() {
        open()
        assertNotNull(driver.find("욕실 천장 누수"))
        // Opens the type picker, whose entry reads 전체, then narrows the list to leak complaints.
        tapWait("전체")
        tapWait("누수", 1000)
        assertNotNull(driver.find("욕실 천장 누수"))
        assertNull(driver.find("지하 주차장 장기 주차 차량"))
        tapWait("btnComplainStatus")
        tapWait(text(R.string.complain_status_processing), 1000)
        assertNotNull(driver.find("베란다 배수구 역류"))
        assertNull(driver.find("욕실 천장 누수"))
        // The path carries the leak type 311 (the complaint_type stored below) and the processing
        // status 1 (the complaint_status read in handleComplaintStatus); it must match exactly,
        // down to the trailing 0/10.
        assertTrue(driver.server.requests.contains("GET /rest/compl/manager/list/21/311/1/0/10"))
        tapWait("검색", 1000)
        driver.type("search_src_text", "역류")
        // The search runs within the current type, and only 베란다 배수구 역류 contains 역류.
        tapWait(text(R.string.search_all), 1000)
        assertNotNull(driver.find("베란다 배수구 역류"))
        assertNull(driver.find("욕실 천장 누수"))
    }

    /** J12: a type whose only complaint is pinned lists it once. */
    @Test
    fun pinnedOnlyTypeListedOnce() {
        open()
        tapWait("전체")
        tapWait("승강기", 2000)
        // Collects every visible title row; a pinned complaint also returned in the normal page
        // would show up twice.
        val rows = driver.visibleViews().filter { driver.idName(it) == "tvBoardItemTitle" }.map { (it as android.widget.TextView).text.toString() }
        assertEquals(listOf("[101동 201호] 승강기 문이 늦게 닫혀요"), rows)
    }

    /** J12: "my complaints only" asks for the staff's own list; an empty search keyword is refused. */
    @Test
    fun myComplaintsOnlyAndEmptyKeyword() {
        open()
        tapWait("내 글만", 1000)
        // The my-only request goes to its own list/my path instead of the manager list.
        assertTrue(driver.server.requests.contains("GET /rest/compl/list/my/21/-1/0/10"))
        assertNotNull(driver.find("베란다 배수구 역류"))
        tapWait("검색", 1000)
        tapWait(text(R.string.search_contents), 500)
        // Choosing the content search with an empty box gives this toast.
        assertEquals(text(R.string.please_input_keyword), driver.lastToast())
        // No manager search request is recorded for the blank keyword.
        assertTrue(driver.server.requests.none { it.contains("/compl/manager/search/") })
    }

    /** J13: a complaint for a household picked through the lookup is stored with its type and dong/ho. */
    @Test
    fun registerComplaintForHousehold() {
        open()
        tapWait("글쓰기", 1000)
        tapWait(text(R.string.please_choice_complaint))
        tapWait("누수")
        // Choosing the household target brings up the dong/ho fields and the 세대 조회 lookup.
        tapWait("rdCompHouse")
        driver.type("etDong", "101")
        driver.type("etHo", "102")
        tapWait("세대 조회", 1000)
        tapWait("최민수")
        driver.type("etWriteTitle", "주방 싱크대 누수")
        tapWait("내용 추가")
        driver.type("etWriteContent", "싱크대 아래로 물이 샙니다.")
        // Confirms the content editor so its text goes back into the form.
        tapWait("확인")
        tapWait("등록")
        // 예 answers the submit confirmation; 1.5 s lets the write reach the store.
        tapWait("예", 1500)
        assertEquals(text(R.string.msg_article_write_complete), driver.lastToast())
        val b = driver.server.store.list("boards").first { it.str("title") == "주방 싱크대 누수" }
        // The stored complaint has the leak type, the household's dong and ho, and device M.
        assertEquals(listOf("311", "101", "102", "M"), listOf("complaint_type", "dong", "ho", "device").map { b.str(it) })
        // The resident picked in the lookup is written into the content together with the typed
        // text.
        assertTrue(b.str("content").contains("최민수") && b.str("content").contains("싱크대 아래로 물이 샙니다."))
    }

    /** J13: a missing type, dong/ho or title is refused with its message, before anything is sent; a group header in the type list is no type. */
    @Test
    fun registerChecksItsInputs() {
        open()
        tapWait("글쓰기", 1000)
        tapWait("등록")
        alerted(R.string.msg_complaint_empty_type)
        tapWait(text(R.string.please_choice_complaint))
        // 시설 is a group header and selects nothing, so the list stays open and 누수 is picked from
        // it.
        tapWait("시설")
        tapWait("누수")
        tapWait("rdCompHouse")
        tapWait("등록")
        // With the household target chosen but no dong/ho, that check comes before the title
        // check.
        alerted(R.string.msg_complaint_empty_dong_ho)
        tapWait("세대 조회")
        // The lookup first needs a dong, then a ho.
        alerted(R.string.msg_please_input_dong)
        driver.type("etDong", "101")
        tapWait("세대 조회")
        alerted(R.string.msg_please_input_ho)
        driver.type("etHo", "102")
        tapWait("등록")
        alerted(R.string.msg_complaint_empty_title_contents)
        // Neither a complaint write nor any household request reached the server.
        assertTrue(driver.server.requests.none { it.startsWith("POST /rest/compl/manager/write") || it.contains("household") })
    }

    /** J13: editing the staff's own complaint opens it in the form (an "other" complaint) and stores the new title. */
    @Test
    fun editOwnComplaint() {
        open()
        tapWait("검색", 1000)
        driver.type("search_src_text", "놀이터")
        tapWait(text(R.string.search_all), 1000)
        tapWait("놀이터 앞 불법 주차", 1500)
        tapWait("수정", 1000)
        // The staff's own complaint opens in the form with the etc target checked.
        assertTrue((driver.find("rdCompEtc") as CompoundButton).isChecked)
        driver.type("etWriteTitle", "놀이터 앞 소방 도로 주차")
        tapWait("등록")
        tapWait("예", 1500)
        // Board 206 is the edited complaint; reading it from the store shows the new title.
        assertEquals("놀이터 앞 소방 도로 주차", board(206).str("title"))
        // The list row puts the dong/ho in brackets before the title.
        assertNotNull(driver.find("[999동 999호] 놀이터 앞 소방 도로 주차"))
    }

    /** J14: a complaint set to processing, then completed with a comment; the status filter lists it as completed. */
    @Test
    fun handleComplaintStatus() {
        open()
        tapWait("욕실 천장 누수", 1500)
        tapWait("btnComplainStatus")
        tapWait(text(R.string.complain_status_processing), 1000)
        alerted(R.string.msg_complain_status_change_success)
        // Status 1 is processing; completing it below makes it 2.
        assertEquals(1, board(201).int("complaint_status"))
        tapWait("btnComplainStatus")
        tapWait(text(R.string.complain_status_complete), 500)
        driver.type("etComplainComplete", "누수 부위를 보수했습니다.")
        // Completing asks for a comment, which the store keeps as handle_comment.
        tapWait("confirmButton", 1000)
        alerted(R.string.msg_complain_status_change_success)
        assertEquals(2, board(201).int("complaint_status"))
        assertEquals("누수 부위를 보수했습니다.", board(201).str("handle_comment"))
        // The detail now names the handler together with the completed state.
        assertNotNull(driver.find("김관리 처리완료함"))
        driver.back()
        driver.waitFor(500)
        // Back on the list, the completed filter lists the same complaint.
        tapWait("btnComplainStatus")
        tapWait(text(R.string.complain_status_complete), 1000)
        assertNotNull(driver.find("욕실 천장 누수"))
    }

    /** J15: a resident's comment opens the household's and the writer's complaint history; an item opens the post. */
    @Test
    fun complaintHistory() {
        open()
        tapWait("욕실 천장 누수", 1500)
        // Scrolls the detail down to the resident's comment and its option menu.
        driver.scroll("rvBoardDetail")
        tapWait("btnOptionMenu")
        tapWait("민원 이력 보기", 1500)
        // History is fetched twice: by household, with dong 101 and ho 102, and by writer, with
        // 1003 in the path; both ask for offset 0 and size 10.
        assertTrue(driver.server.requests.contains("GET /rest/compl/manager/history/101/102/0/10"))
        assertTrue(driver.server.requests.contains("GET /rest/compl/manager/history/1003/0/10"))
        // Switches to the by-writer tab before opening one of its items.
        tapWait("작성자별")
        tapWait("베란다 배수구 역류", 1500)
        // The opened post shows its bracketed dong/ho title and its content.
        assertNotNull(driver.find("[101동 102호] 베란다 배수구 역류"))
        assertTrue(driver.screen().contains("비가 오면 물이 역류합니다."))
    }
}
