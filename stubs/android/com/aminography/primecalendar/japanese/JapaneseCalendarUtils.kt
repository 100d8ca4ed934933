// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.japanese

import com.aminography.primecalendar.civil.CivilCalendarUtils

object JapaneseCalendarUtils {

    /**
     * The Japanese calendar counts its months and days as the Gregorian one does.
     */
    fun monthLength(year: Int, month: Int): Int = CivilCalendarUtils.monthLength(year, month)
}
