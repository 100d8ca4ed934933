// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.civil

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarType
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * The civil (Gregorian) calendar, kept in a java.util.GregorianCalendar.
 */
class CivilCalendar(timeZone: TimeZone, locale: Locale) : PrimeCalendar(CalendarType.CIVIL, locale) {

    private val calendar = GregorianCalendar(timeZone, locale)

    override val year: Int
        get() = calendar.get(Calendar.YEAR)

    override val month: Int
        get() = calendar.get(Calendar.MONTH)

    override val dayOfMonth: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)

    override val timeInMillis: Long
        get() = calendar.timeInMillis

    override fun set(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
    }
}

object CivilCalendarUtils {

    /**
     * Days in the month; month is zero-based.
     */
    fun monthLength(year: Int, month: Int): Int {
        return GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
