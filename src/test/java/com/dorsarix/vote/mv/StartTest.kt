package com.dorsarix.vote.mv

import com.dorsarix.vote.mv.service.account.LoginActivity
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class StartTest {
    /** J1/J2: with no saved session the splash hands over to the login screen. */
    @Test
    fun startWithoutSessionShowsLogin() {
        val driver = AppDriver().launch()
        driver.waitFor(1000)
        assertEquals(LoginActivity::class.java, driver.top?.javaClass)
        assertNotNull(driver.find("etPassword"))
        driver.close()
    }
}
