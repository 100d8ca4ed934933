// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.common

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Makes a calendar of the given type set to now. The app only uses the civil (Gregorian) calendar;
 * the other types are not provided by this stand-in.
 */
object CalendarFactory {

    fun newInstance(type: CalendarType, locale: Locale): PrimeCalendar {
        return newInstance(type, TimeZone.getDefault(), locale)
    }

    fun newInstance(type: CalendarType, timeZone: TimeZone, locale: Locale): PrimeCalendar {
        return when (type) {
            CalendarType.CIVIL -> CivilCalendar(timeZone, locale)
            else -> throw UnsupportedOperationException("$type calendar is not available")
        }
    }
}
