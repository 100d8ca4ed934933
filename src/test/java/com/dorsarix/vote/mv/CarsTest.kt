/*
 * Drives the visitor-car, outside-car and smart-parking screens under Robolectric through an
 * AppDriver. It taps views by label or id name, then checks what the screen shows and what the
 * stub server's store holds. Each test assigns driver, usually through open, and end closes it
 * after every test. A test that never assigns driver would make end throw on the uninitialized
 * lateinit. tapWait pauses after each tap so the screen's click throttle accepts the next one.
 */
package com.dorsarix.vote.mv

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorsarix.stub.str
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

/** Visitor and outside cars, smart parking and the car lookup (J26–J30). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class CarsTest {
    /**
     * Set anew by every test before its first tap; end reads it once the test is over.
     */
    private lateinit var driver: AppDriver

    /**
     * Runs after each test, passing or failing, so one test's driver is closed before the next one
     * signs in.
     */
    @After
    fun end() = driver.close()

    /** Signs in and opens a home tile. */
    private fun open(tile: String) {
        driver = signedIn()
        driver.tap(tile)
        // Gives the tile's screen 1.5 s to load its first page before any row is looked for.
        driver.waitFor(1500)
    }

    /**
     * Resolves the string through the app, so assertions compare against the same text the screen
     * shows.
     */
    private fun text(id: Int) = driver.app.getString(id)
    /**
     * Returns null when no stored car has this car_number, so callers that need the car use !!.
     */
    private fun stored(number: String) = driver.server.store.list("visitCars").firstOrNull { it.str("car_number") == number }

    /** Taps and waits past the screen's click throttle. */
    private fun tapWait(key: String, millis: Long = 600) = driver.tapWait(key, millis)

    /** J26: visitor cars by state and car number; outside cars are the arrived ones, without a status button. */
    @Test
    fun browseVisitorAndOutsideCars() {
        open("방문 차량")
        assertNotNull(driver.find("12가3456"))
        // The list sits directly inside a SwipeRefreshLayout; once the first page has loaded, its
        // refresh spinner must have stopped.
        assertFalse((driver.find("RECYCLER_VIEW")!!.parent as SwipeRefreshLayout).isRefreshing)
        // Switching the state filter swaps the list: the arrived 34나5678 appears and the expected
        // 12가3456 is gone.
        tapWait("btnComplete", 1000)
        assertNotNull(driver.find("34나5678"))
        assertNull(driver.find("12가3456"))
        tapWait("btnRegister", 1000)
        driver.type("etKeyword", "4321")
        // The keyword 4321 matches only the tail of 90마4321, so the search narrows the list to
        // that car.
        tapWait("btnSearch", 1000)
        assertNotNull(driver.find("90마4321"))
        assertNull(driver.find("12가3456"))
        driver.back()
        // Outside cars are the arrived ones, and their rows carry no status-change button, so that
        // label's text must be absent.
        tapWait("외부 차량", 1500)
        assertNotNull(driver.find("34나5678"))
        assertNull(driver.find(text(R.string.title_visitcar_status_change)))
    }

    /** J26: a start date after the end date is refused and the dates stay. */
    @Test
    fun startAfterEndIsRefused() {
        open("방문 차량")
        // Kept so the test can show that the refusal leaves the shown start date unchanged.
        val start = (driver.find("tvStartDate") as android.widget.TextView).text.toString()
        tapWait("tvStartDate", 300)
        driver.type("DatePicker", "2099-01-01")
        tapWait("확인", 500)
        assertNotNull(driver.find(text(R.string.msg_wrong_date_condition)))
        // Read by resource id from the top activity after the refusal message; it must still equal
        // the value saved before.
        assertEquals(start, (driver.top!!.findViewById<android.widget.TextView>(R.id.tvStartDate)).text.toString())
    }

    /** J27: an outside car for a household found by its lookup; the new car is stored and listed. */
    @Test
    fun registerCar() {
        open("외부 차량")
        tapWait("btnRegisterCar", 1000)
        driver.type("etDong", "101")
        driver.type("etHo", "102")
        // The dong/ho lookup lists the household's residents; picking 최민수 sets the owner whose
        // contact the stored car carries.
        tapWait("btnSearchHouse", 1000)
        tapWait("최민수", 500)
        driver.type("etCarNumber", "77가7777")
        tapWait("tvRegister", 1500)
        assertEquals(text(R.string.msg_register_visitcar), driver.lastToast())
        val car = stored("77가7777")!!
        // The new car holds the household, the picked resident's contact and state HAD, which is
        // why it then shows among outside cars.
        assertEquals(listOf("101", "102", "01020001003", "HAD"), listOf("dong", "ho", "owner_contact", "state").map { car.str(it) })
        assertNotNull(driver.find("77가7777"))
    }

    /** J27: empty dong, ho, place or car number and a car number of 15 characters show their messages. */
    @Test
    fun registerChecksItsInputs() {
        open("외부 차량")
        tapWait("btnRegisterCar", 1000)
        // A register tap must show exactly this toast. The checks follow the screen's order, so
        // each field is filled only after its empty-field message has been seen.
        fun refused(message: Int) {
            tapWait("tvRegister")
            assertEquals(text(message), driver.lastToast())
        }
        refused(R.string.validate_input_dong)
        driver.type("etDong", "101")
        refused(R.string.validate_input_ho)
        driver.type("etHo", "102")
        refused(R.string.validate_input_carnumber_is_none)
        // A 15-character number is refused as too long instead of as empty.
        driver.type("etCarNumber", "12가345678901234")
        refused(R.string.validate_input_carnumber_is_over)
        // Choosing the etc visit place without naming it gives the last refusal.
        tapWait("rbVisitEtc")
        refused(R.string.validate_input_visitplace)
        // The store still holds five visitCars, so none of the refused taps added a car.
        assertEquals(5, driver.server.store.list("visitCars").size)
    }

    /** J28: a visitor car marked as arrived leaves the list of expected cars. */
    @Test
    fun changeCarStatus() {
        open("방문 차량")
        // The first status button found sits on 12가3456's row, whose stored state is checked
        // below.
        tapWait(text(R.string.title_visitcar_status_change), 500)
        tapWait("입차 완료", 1000)
        assertEquals(text(R.string.msg_status_changed), driver.lastToast())
        // HAD is the arrived state, so the car also drops out of the expected list while 90마4321
        // stays.
        assertEquals("HAD", stored("12가3456")!!.str("state"))
        assertNull(driver.find("12가3456"))
        assertNotNull(driver.find("90마4321"))
    }

    /** J29: the complex's parking status: counts by type and the visits left. */
    @Test
    fun smartParkingStatus() {
        open("스마트 주차")
        // The remaining visits, the total and the per-type counts below all come from the stub
        // parking reply; the per-type counts are read in row order.
        assertNotNull(driver.find("남은 방문 신청 8회"))
        assertNotNull(driver.find("24대"))
        assertEquals(listOf("2대", "1대", "1대"), driver.visibleViews().filter { driver.idName(it) == "tv_car_cnt" }
            .map { (it as android.widget.TextView).text.toString() })
    }

    /** J29: a parking reply with a code other than "0000" shows the server's message and no status. */
    @Test
    fun parkingReplyOtherThan0000ShowsItsMessage() {
        driver = signedIn()
        // Set before the tile is tapped, so the parking request made on opening carries the
        // changed idx.
        driver.server.store.apt.addProperty("idx", 999L)
        driver.tap("스마트 주차")
        driver.waitFor(1500)
        assertNotNull(driver.find("단지 정보가 없습니다."))
        assertNull(driver.find("남은 방문 신청"))
    }

    /** J30: a short number finds several cars; the picked one's details show. */
    @Test
    fun lookUpCar() {
        open("스마트 주차")
        tapWait("parkSummary", 500)
        driver.type("etCarNumber", "345")
        // Three digits leave the inquiry button disabled; four digits enable it.
        assertFalse(driver.find("btnInquiry")!!.isEnabled)
        driver.type("etCarNumber", "3456")
        tapWait("btnInquiry", 1000)
        // Four digits match more than one car, so 99호3456 and 23하3456 are both listed; tapping the
        // second opens its owner and car type.
        assertNotNull(driver.find("99호3456"))
        tapWait("23하3456", 1000)
        assertNotNull(driver.find("최민수"))
        assertNotNull(driver.find("경차"))
    }
}
