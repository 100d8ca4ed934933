// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.hijri

/**
 * The app only uses the civil calendar; Hijri dates are not provided by this stand-in.
 */
object HijriCalendarUtils {

    fun monthLength(year: Int, month: Int): Int {
        // The library returns the month's day count here instead of throwing.
        throw UnsupportedOperationException("Hijri calendar is not available")
    }
}
