/*
 * Drives the app through AppDriver against its stub server to check the password flows: finding a
 * forgotten password by SMS and replacing a default one. The identity and smsCode helpers walk the
 * early find-password steps in order, and end closes the driver after every test. Assertions read
 * both the screen (views by id name or text, the last toast, the top activity) and the server's
 * store.
 */
package com.dorsarix.vote.mv

import com.dorsarix.stub.str
import com.dorsarix.vote.mv.service.account.ChangePwdActivity
import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.service.main.MainActivity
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

/** Finding a forgotten password by SMS and changing a default password (J3, J4). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class AccountTest {
    private val phone = "01033334444"
    /**
     * Assigned by identity or by the test itself; end closes it after every test, so each test
     * must set it first.
     */
    private lateinit var driver: AppDriver

    @After
    fun end() = driver.close()

    private fun text(id: Int) = driver.app.getString(id)
    /**
     * Reads the stored password straight from the stub server's store; the !! fails the test when
     * no account has that phone.
     */
    private fun password(phone: String) = driver.server.store.accountByPhone(phone)!!.str("password")

    /** Taps and waits past the screen's click throttle. */
    private fun tapWait(key: String, millis: Long = 600) = driver.tapWait(key, millis)

    private fun signIn(phone: String, password: String) {
        driver.type("etPhone", phone)
        driver.type("etPassword", password)
        // Two seconds let the sign-in answer arrive and the next screen open before anything is
        // asserted.
        tapWait("로그인", 2000)
    }

    /** From the login screen's link, fills in the operator's identity (name, birth year, month, day, sex) by the pickers. */
    private fun identity(year: String) {
        driver = AppDriver().launch()
        driver.waitFor(1000)
        tapWait("비밀번호 찾기")
        driver.type("nameInput", "이운영")
        driver.type("focusInput", year)
        tapWait("birthMonthInput")
        driver.scroll("rvItems")
        tapWait("11월")
        tapWait("birthDayInput")
        tapWait("2일")
        tapWait("sexInput")
        tapWait("여자")
    }

    /** Asks for the SMS code and types the one the server sent. */
    private fun smsCode() {
        driver.type("phoneEdit", phone)
        tapWait("인증번호 받기", 1000)
        // The code typed is whatever the server last issued for this phone, so no fixed code is
        // needed; the !! fails when none was sent.
        driver.type("authCodeEdit", driver.server.lastSmsCode(phone)!!)
        tapWait("다음", 1000)
        tapWait("tvConfirm")
    }

    /** J3: identity, phone and SMS code, the new password twice; back on the login screen the new password signs in. */
    @Test
    fun findPasswordBySms() {
        identity("1988")
        tapWait("다음", 1000)
        smsCode()
        driver.type("passwordInput", "newpass1")
        driver.type("passwordCheckInput", "newpass1")
        tapWait("확인", 1000)
        assertNotNull(driver.find(text(R.string.msg_password_inquiry_complete)))
        tapWait("tvConfirm")
        assertEquals(LoginActivity::class.java, driver.top?.javaClass)
        signIn(phone, "newpass1")
        assertEquals(MainActivity::class.java, driver.top?.javaClass)
    }

    /** J3: an empty name or a bad phone number keeps the step's button off; a 2-digit year, an empty code, a short or mismatched password show their messages; the new password's 확인 stays off until it is valid, 취소 stays on. */
    @Test
    fun findPasswordChecksItsInputs() {
        // 88 has only two digits, so 다음 shows the validate_year_length toast instead of moving on.
        identity("88")
        tapWait("다음")
        assertEquals(text(R.string.validate_year_length), driver.lastToast())
        driver.type("nameInput", "")
        assertFalse(driver.find("다음")!!.isEnabled)
        driver.type("nameInput", "이운영")
        driver.type("focusInput", "1988")
        tapWait("다음", 1000)
        // Seven digits are too short, so 인증번호 받기 stays disabled.
        driver.type("phoneEdit", "0101234")
        assertFalse(driver.find("인증번호 받기")!!.isEnabled)
        driver.type("phoneEdit", phone)
        tapWait("인증번호 받기", 1000)
        // Submitting the still-empty code field gives the msg_invalid_checkauth toast.
        driver.submit("authCodeEdit")
        assertEquals(text(R.string.msg_invalid_checkauth), driver.lastToast())
        driver.type("authCodeEdit", driver.server.lastSmsCode(phone)!!)
        tapWait("다음", 1000)
        tapWait("tvConfirm")
        // abc is under six characters; abcdef has six but differs from abcdeg in the check field.
        // Each case keeps 확인 off and 취소 on.
        for ((pw, message) in listOf("abc" to R.string.msg_password_must_char_6, "abcdef" to R.string.msg_password_confirm_not_equals)) {
            driver.type("passwordInput", pw)
            driver.type("passwordCheckInput", "abcdeg")
            assertNotNull(driver.find(text(message)))
            assertFalse(driver.find("확인")!!.isEnabled)
            assertTrue(driver.find(text(R.string.cancel))!!.isEnabled)
        }
        // No new password was accepted, so the account keeps the one it started with.
        assertEquals("oper5678!", password(phone))
    }

    /** J4: a default password gets the change dialog, then the change screen: after sign-in ChangePwdFragment, from a saved session ChangePwdActivity; a bad or mismatched password shows its message, a good one is stored. */
    @Test
    fun changeDefaultPassword() {
        driver = AppDriver().launch()
        driver.waitFor(1000)
        signIn("01077778888", "123456")
        assertNotNull(driver.find("초기 비밀번호를 사용 중입니다. 비밀번호를 변경해 주세요."))
        tapWait("closeButton", 1000)
        assertNotNull(driver.find("newPasswordEdit"))
        // After restart the app comes back from the saved session, where closing the same dialog
        // opens ChangePwdActivity rather than the fragment.
        driver.restart()
        driver.waitFor(2000)
        tapWait("closeButton", 1000)
        assertEquals(ChangePwdActivity::class.java, driver.top?.javaClass)
        // abc fails the password rule, and abcd1235 against abcd1234 fails the match; each is
        // shown as a toast.
        for ((pw, message) in listOf("abc" to R.string.msg_invalidate_password, "abcd1235" to R.string.msg_notequals_password)) {
            driver.type("newPasswordEdit", pw)
            driver.type("confirmPasswordEdit", "abcd1234")
            tapWait("변경하기")
            assertEquals(text(message), driver.lastToast())
        }
        // The confirm field still holds abcd1234 from the loop, so only the new password is typed.
        driver.type("newPasswordEdit", "abcd1234")
        tapWait("변경하기", 1000)
        assertNotNull(driver.find(text(R.string.msg_update_password_complete)))
        assertEquals("abcd1234", password("01077778888"))
    }
}
