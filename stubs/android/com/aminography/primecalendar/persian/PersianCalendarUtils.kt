// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.persian

/**
 * The app only uses the civil calendar; Persian dates are not provided by this stand-in.
 */
object PersianCalendarUtils {

    fun monthLength(year: Int, month: Int): Int {
        // The library returns the month's day count here instead of throwing.
        throw UnsupportedOperationException("Persian calendar is not available")
    }
}
