// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar

import com.aminography.primecalendar.common.CalendarType
import java.util.Locale

/**
 * A date in one calendar system. month is zero-based, as in java.util.Calendar.
 */
abstract class PrimeCalendar(val calendarType: CalendarType, val locale: Locale) {

    abstract val year: Int

    abstract val month: Int

    abstract val dayOfMonth: Int

    /**
     * The instant this calendar stands at, in milliseconds since the epoch.
     */
    abstract val timeInMillis: Long

    abstract fun set(year: Int, month: Int, dayOfMonth: Int)
}
