/*
 * Robolectric tests of the vote screens: browsing votes, casting a visit vote with a signature,
 * checking voted households, ended votes and the voter checks. Each test signs in, and all but
 * browseVotes then go through openVote and openHousehold, which tap through lists as they load.
 * shown and alert poll for views because replies from the stub server arrive late. The ballot a
 * test records is then read back from the stub server's store.
 */
package com.dorsarix.vote.mv

import com.dorsarix.stub.arr
import com.dorsarix.stub.objs
import com.dorsarix.stub.str
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class VoteTest {
    private lateinit var driver: AppDriver

    @After
    fun close() = driver.close()

    /** Home's vote tile, then one vote of the list. */
    private fun openVote(title: String) {
        driver = signedIn()
        driver.tap("투표")
        tapWhenShown(title)
    }

    /** Dong list → ho list → the household's poll book. */
    private fun openHousehold(dong: String, ho: String) {
        tapWhenShown("${dong}동")
        tapWhenShown("${ho}호")
    }

    /** The view once it shows (replies take a moment). */
    private fun shown(key: String): android.view.View? {
        // The poll result is ignored; on a timeout find gives null, so the caller's assertion is
        // what fails.
        driver.until { driver.find(key) != null }
        return driver.find(key)
    }

    private fun tapWhenShown(key: String) = driver.tapWhenShown(key)

    /**
     * Gives null when no tvMessage shows within 5 s or when it is not a TextView.
     */
    private fun alert(): String? = (shown("tvMessage") as? android.widget.TextView)?.text?.toString()

    /** J16: both tabs list their votes with the households that voted. */
    @Test
    fun browseVotes() {
        driver = signedIn()
        driver.tap("투표")
        assertNotNull(shown("제5기 동대표 선출 투표"))
        assertNotNull(driver.find("102동 화단 정비 투표"))
        // The screen() dump lists each view as id, class and quoted text, and the ended vote must
        // carry this label.
        assertTrue(driver.screen().contains("tvVoteDday MaterialTextView \"투표 종료\""))
    }

    /** J17: a visit vote for 101-102, signed on the pad, is recorded and the counts change. */
    @Test
    fun visitVoteWithSignature() {
        openVote("제5기 동대표 선출 투표")
        openHousehold("101", "102")
        tapWhenShown("최민수")
        tapWhenShown("visit")
        tapWhenShown("confirm")
        tapWhenShown("투표")
        tapWhenShown("윤서연")
        tapWhenShown("btnVote")
        // The finish button stays disabled until something is drawn on the signature pad.
        assertFalse(shown("btnFinishVote")!!.isEnabled)
        driver.swipe("signatureView")
        driver.tap("btnFinishVote")
        assertEquals("투표가 완료되었습니다.", alert())
        // The newest ballot on vote 1 in the stub store is the one this test just cast.
        val ballot = driver.server.store.find("votes", 1)!!.arr("ballots").objs().last()
        assertEquals(listOf("101", "102", "최민수", "2", "VISIT"),
            listOf("dong", "ho", "name", "vote", "ballot_type").map { ballot.str(it) })
        // Only the presence of signature data is checked, not its content.
        assertTrue(ballot.str("sign").isNotEmpty())
        tapWhenShown("tvConfirm")
        assertNotNull(shown("checkImg"))
        driver.back()
        // The household count must go up after the new ballot.
        assertNotNull(shown("전체 12세대 중 3세대 투표"))
    }

    /** J18: a voted household shows who voted and when. */
    @Test
    fun votedHouseholdShowsBallot() {
        openVote("제5기 동대표 선출 투표")
        openHousehold("103", "202")
        // Only the start of the message is compared; the rest, which holds when the vote was made,
        // is not fixed.
        assertTrue(alert()!!.startsWith("103동 202호 조현우님은 "))
    }

    /** J19: an ended vote: not on the list, its detail with the file, then the result counts. */
    @Test
    fun endedVoteCheckDetailAndResult() {
        openVote("102동 화단 정비 투표")
        assertNotNull(shown("선거인 명부에서 확인되지 않았습니다."))
        tapWhenShown("투표")
        assertNotNull(shown("화단정비안.pdf"))
        driver.tap("투표 현황")
        assertNotNull(shown("투표 참여 3명"))
        assertNotNull(driver.find("1표 (33.3%)"))
        assertNotNull(driver.find("2표 (66.7%)"))
    }

    /** J17's checks: nameless voter, one not in the poll book, a minor, an empty typed name, no candidate. */
    @Test
    fun voterChecks() {
        openVote("제5기 동대표 선출 투표")
        openHousehold("103", "102")
        tapWhenShown("비거주 소유자 | 세대원")
        // A voter without a name in the poll book is stopped with this alert.
        assertEquals("선거인 명부에 이름이 없습니다.", alert())
        tapWhenShown("tvConfirm")
        driver.backScreens(2)
        openHousehold("102", "101")
        tapWhenShown("오은비")
        assertEquals("선거인 명부에 없는 세대원입니다. 투표 자격을 확인하셨습니까?", alert())
        tapWhenShown("tvCancel")
        driver.backScreens(2)
        openHousehold("101", "102")
        tapWhenShown("최지우")
        // A minor asks for confirmation first; cancelling leads to typing a name by hand.
        assertNotNull(shown("투표 대상이 아닌 사용자입니다. 계속 진행하시겠습니까?"))
        tapWhenShown("cancel")
        tapWhenShown("btnOk")
        tapWhenShown("confirmName")
        // Confirming an empty name shows this alert; the typed name then lets the flow continue.
        assertEquals("이름을 입력해 주세요.", alert())
        tapWhenShown("tvConfirm")
        driver.type("nameEdit", "최민수")
        tapWhenShown("confirmName")
        tapWhenShown("place")
        tapWhenShown("confirm")
        tapWhenShown("투표")
        tapWhenShown("btnVote")
        // Voting without picking a candidate is refused with this alert.
        assertEquals("후보를 선택해 주세요.", alert())
    }
}
