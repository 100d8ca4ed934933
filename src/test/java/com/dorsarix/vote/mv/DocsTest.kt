/*
 * Covers the contract, broadcast, contact, service-notice and government-document screens, each
 * reached from a home tile after signing in. Tests either read the stub server's seeded data as it
 * stands or change the server's store first, emptying a table or adding rows. Those changes are
 * made before the tile is tapped, so the screen loads the changed data. driver is nullable here,
 * so close does nothing when a test fails before signing in. Outside intents, such as dial and tel
 * links, are checked through driver.outsideIntents, and titlesOnceShown polls a list until it
 * settles.
 */
package com.dorsarix.vote.mv

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import com.dorsarix.stub.json
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contracts, broadcasts, contacts, service notices and government documents (J24, J25, J31–J34). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class DocsTest {
    /**
     * Null until a test signs in; close skips it then.
     */
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    /** Signs in and opens the home tile with this label. */
    private fun open(tile: String): AppDriver = signedIn().also { driver = it }.apply {
        assertTrue(tile, tap(tile))
        // Two seconds cover the tile screen's first load.
        waitFor(2000)
    }

    /**
     * Null when the id is not found or the view is no TextView, so assertions compare against null
     * instead of throwing.
     */
    private fun AppDriver.text(id: String) = (find(id) as? TextView)?.text?.toString()

    /** J24: the summary counts the contracts; "expiring in 3 months" lists only those. */
    @Test
    fun contractSummaryOpensExpiringList() {
        val d = open("계약 관리")
        // The summary shows the seeded contract count, 5건.
        assertNotNull(d.find("5건"))
        d.tap("month3Title")
        d.waitFor(1500)
        assertNotNull(d.find("3개월 내 만료 예정"))
        assertNotNull(d.find("승강기 유지보수"))
        assertNull(d.find("경비 용역"))
    }

    /** J24: with no contract groups the list still loads. */
    @Test
    fun contractsWithoutGroups() {
        val d = signedIn().also { driver = it }
        // Replaces the contractGroups table with an empty array before the screen opens.
        d.server.store.db.add("contractGroups", JsonArray())
        assertTrue(d.tap("계약 관리"))
        d.waitFor(2000)
        d.tap("month3Title")
        d.waitFor(1500)
        assertNotNull(d.find("승강기 유지보수"))
    }

    /** J25: a contract's detail shows its parties, term, price and files. */
    @Test
    fun contractDetail() {
        val d = open("계약 관리")
        d.tap("month3Title")
        d.waitFor(1500)
        d.tap("승강기 유지보수")
        d.waitFor(1500)
        // Each expected text is its own assertion message, naming the missing one: parties, the
        // 12-month term, the total with grouped digits, and the file.
        listOf("(주)한빛엘리베이터", "(12개월)", "합계", "1,320,000원", "승강기_계약서.pdf").forEach { assertNotNull(it, d.find(it)) }
    }

    /** J24: the list tab by status, group and sort order. */
    @Test
    fun contractListFilters() {
        val d = open("계약 관리")
        // btnEnd lists ended contracts only: 재활용품 매각 shows and the running 소방 점검 does not.
        d.tap("btnEnd")
        d.waitFor(1500)
        assertNotNull(d.find("재활용품 매각"))
        assertNull(d.find("소방 점검"))
        d.tap("btnDoing")
        d.waitFor(1500)
        d.tap("전체 그룹")
        // The group menu appears after the tap, so tapWhenShown waits for its 용역 option.
        d.tapWhenShown("용역")
        d.waitFor(1500)
        // Latest-first puts cleaning before security; sorting by price reverses them.
        assertEquals(listOf("청소 용역", "경비 용역"), d.titlesOnceShown(listOf("청소 용역", "경비 용역")))
        d.tap("최신순")
        d.tapWhenShown("금액순")
        assertEquals(listOf("경비 용역", "청소 용역"), d.titlesOnceShown(listOf("경비 용역", "청소 용역")))
    }

    /**
     * The visible text of every view whose id name is title, in screen order.
     */
    private fun AppDriver.titles() = visibleViews().filter { idName(it) == "title" }.map { (it as TextView).text.toString() }

    /** The list's titles a second after they are the expected ones (a reply and the list's animations take a moment; a repeated page comes late), else as they stand after 5 s. */
    private fun AppDriver.titlesOnceShown(expected: List<String>): List<String> {
        // Polls until the titles match. The extra second lets a late repeated page arrive, which
        // would then show up as extra titles.
        until { titles() == expected }
        waitFor(1000)
        return titles()
    }

    /** J31: broadcasts come in pages of 10 as the list scrolls; one opens its post; the info tab calls the office. */
    @Test
    fun broadcastsPagedOpenPost() {
        val d = signedIn().also { driver = it }
        (1..9).forEach {
            // Adds nine broadcast posts, idx 901–909 in category 13, so the list runs past its
            // first page of 10.
            d.server.store.add("boards", json("idx" to 900 + it, "category_idx" to 13, "user_idx" to 1, "title" to "지난 방송 $it", "regdate" to "2020-01-0$it 10:00"))
        }
        d.tap("안내 방송")
        d.waitFor(2000)
        d.tap("방송 요청 전화하기")
        // The call button's tel link is captured as the only outside intent.
        assertEquals("tel:0000-0000", d.outsideIntents.single().dataString)
        d.scroll("recyclerview")
        d.waitFor(1500)
        // One scroll asks for the second page, so the two requests are offsets 0 and 10, each of
        // size 10.
        assertEquals(listOf("0/10", "10/10"), d.server.requests.filter { "/tts/" in it }.map { it.substringAfter("/tts/") })
        d.scroll("recyclerview")
        // The second scroll brings 지난 방송 1 into view; tap returns true only if it found it.
        assertTrue(d.tap("지난 방송 1"))
        d.waitFor(1500)
        assertEquals("지난 방송 1", d.text("tvBoardDetailTitle"))
    }

    /** J32: contacts by category tabs, a title's second number right under its first; the call button hands the number to the dialer. */
    @Test
    fun contactDials() {
        val d = signedIn().also { driver = it }
        // Copies contacts 1 and 2 as 6 and 7 with new numbers, so each of those titles has two
        // numbers.
        listOf(1L to "02-555-1235", 2L to "02-555-1237").forEach { (idx, number) ->
            d.server.store.add("contacts", d.server.store.find("contacts", idx)!!.deepCopy().apply { addProperty("idx", idx + 5); addProperty("number", number) })
        }
        assertTrue(d.tap("연락처"))
        d.waitFor(2000)
        listOf("관리사무소", "협력업체", "긴급 연락처").forEach { assertNotNull(it, d.find(it)) }
        // Each title's second number sits right under its first; take(4) ignores rows further
        // down.
        assertEquals(listOf("02-555-1234", "02-555-1235", "02-555-1236", "02-555-1237"),
            d.visibleViews().filter { d.idName(it) == "tvCallNumber" }.map { (it as TextView).text.toString() }.take(4))
        // The first btnCalling found belongs to the first contact, 02-555-1234.
        d.tap("btnCalling")
        val dial = d.outsideIntents.single()
        // ACTION_DIAL hands the number to the dialer without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02-555-1234", dial.dataString)
    }

    /** J32: with no categories the screen shows the office's number message instead of tabs. */
    @Test
    fun contactsWithoutCategories() {
        val d = signedIn().also { driver = it }
        // An empty contactCategories table makes the screen show tv_empty and no tabLayout.
        d.server.store.db.add("contactCategories", JsonArray())
        d.tap("연락처")
        d.waitFor(1500)
        assertNotNull(d.find("tv_empty"))
        assertNull(d.find("tabLayout"))
    }

    /** J33: a service notice opens with its file (the home badge that reading lowers is J6's test). */
    @Test
    fun noticeOpensWithFile() {
        val d = open("공지사항")
        d.tap("개인정보 처리방침 개정 안내")
        d.waitFor(1500)
        assertNotNull(d.find("처리방침.pdf"))
    }

    /** J34: government documents in three tabs (all, official, news); one opens with its reply deadline and files. */
    @Test
    fun govDocDetail() {
        val d = open("공문")
        // Each visible RecyclerView is one tab page; its TextViews give that tab's titles.
        val tabs = d.visibleViews().filterIsInstance<RecyclerView>().map { rv -> d.visibleViews(rv).mapNotNull { (it as? TextView)?.text?.toString() } }
        assertEquals(3, tabs.size)
        // The official and news tabs hold disjoint documents.
        assertTrue(tabs[1].contains("공동주택 관리 실태 점검 계획") && !tabs[1].contains("구민 체육대회 개최"))
        assertTrue(tabs[2].contains("구민 체육대회 개최") && !tabs[2].contains("공동주택 관리 실태 점검 계획"))
        d.tap("공동주택 관리 실태 점검 계획")
        d.waitFor(1500)
        assertNotNull(d.find("점검계획.hwp"))
        // 회신필요 marks that the document needs a reply.
        assertNotNull(d.find("회신필요"))
    }
}
