/*
 * Compares and serializes dates given either as PrimeCalendar objects or as loose year, month and
 * day numbers, across the four calendar types. Comparisons run lexicographically over year, then
 * month, then day. A null bound always answers false, so the range checks built on them treat a
 * missing minimum or maximum as open. Month-level checks flatten a date to year * 12 + month,
 * matching the monthOffset extension, so months compare as single integers. toCalendarString and
 * parseCalendar form a round trip through a dash-separated string.
 */
package com.aminography.primedatepicker.j

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendarUtils
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primecalendar.hijri.HijriCalendarUtils
import com.aminography.primecalendar.japanese.JapaneseCalendarUtils
import com.aminography.primecalendar.persian.PersianCalendarUtils

import java.util.Date
import java.util.Locale

object DateHelper {

    /**
     * Delegates to each calendar system's own utilities; the when is exhaustive over CalendarType,
     * so adding a type requires a branch here.
     */
    fun daysInMonth(calendarType: CalendarType, year: Int, month: Int): Int {
        return when (calendarType) {
            CalendarType.CIVIL -> CivilCalendarUtils.monthLength(year, month)
            CalendarType.PERSIAN -> PersianCalendarUtils.monthLength(year, month)
            CalendarType.HIJRI -> HijriCalendarUtils.monthLength(year, month)
            CalendarType.JAPANESE -> JapaneseCalendarUtils.monthLength(year, month)
        }
    }

    // Expects the "TYPE-language-year-month-day" form written by toCalendarString.
    fun parseCalendar(serialized: String?): PrimeCalendar? {
        if (serialized == null) {
            return null
        }
        // Malformed text throws rather than returning null: an unknown type name fails in valueOf,
        // fewer than five parts fail on indexing, and non-numeric fields fail in toInt.
        val split = serialized.split("-")
        val calendar = CalendarFactory.newInstance(CalendarType.valueOf(split[0]), Locale(split[1]))
        calendar.set(split[2].toInt(), split[3].toInt(), split[4].toInt())
        return calendar
    }

    fun toCalendarString(calendar: PrimeCalendar?): String? {
        if (calendar == null) {
            return null
        }
        // For example, a Persian calendar with language fa on year 1399, month 5, day 12 yields
        // PERSIAN-fa-1399-5-12.
        return calendar.calendarType.name + "-" + calendar.locale.language + "-" + calendar.year + "-" + calendar.month + "-" + calendar.dayOfMonth
    }

    /**
     * Strictly after; a null calendar returns false, so isOutsideRange treats a missing maximum as
     * no limit.
     */
    fun isAfterDay(year: Int, month: Int, day: Int, calendar: PrimeCalendar?): Boolean {
        if (calendar == null) {
            return false
        }
        return year > calendar.year ||
            year == calendar.year && month > calendar.month ||
            year == calendar.year && month == calendar.month && day > calendar.dayOfMonth
    }

    fun isAfterMonth(year: Int, month: Int, calendar: PrimeCalendar?): Boolean {
        if (calendar == null) {
            return false
        }
        return year > calendar.year || year == calendar.year && month > calendar.month
    }

    fun isAfter(calendar: PrimeCalendar, toCalendar: PrimeCalendar?): Boolean {
        if (toCalendar == null) {
            return false
        }
        return calendar.year > toCalendar.year ||
            calendar.year == toCalendar.year && calendar.month > toCalendar.month ||
            calendar.year == toCalendar.year && calendar.month == toCalendar.month && calendar.dayOfMonth > toCalendar.dayOfMonth
    }

    fun isBeforeDay(year: Int, month: Int, day: Int, calendar: PrimeCalendar?): Boolean {
        if (calendar == null) {
            return false
        }
        return year < calendar.year ||
            year == calendar.year && month < calendar.month ||
            year == calendar.year && month == calendar.month && day < calendar.dayOfMonth
    }

    fun isBeforeMonth(year: Int, month: Int, calendar: PrimeCalendar?): Boolean {
        if (calendar == null) {
            return false
        }
        return year < calendar.year || year == calendar.year && month < calendar.month
    }

    fun isBefore(calendar: PrimeCalendar, toCalendar: PrimeCalendar?): Boolean {
        if (toCalendar == null) {
            return false
        }
        return calendar.year < toCalendar.year ||
            calendar.year == toCalendar.year && calendar.month < toCalendar.month ||
            calendar.year == toCalendar.year && calendar.month == toCalendar.month && calendar.dayOfMonth < toCalendar.dayOfMonth
    }

    /**
     * Both endpoints are excluded. With start on day 10 and end on day 20 of the same month, day
     * 15 is inside but 10 and 20 are not. Across months, these count: days after 10 in the start
     * month, days before 20 in the end month, and every day of the months strictly between.
     */
    fun isBetweenDays(year: Int, month: Int, day: Int, start: PrimeCalendar, end: PrimeCalendar): Boolean {
        val yearMonth = year * 12 + month
        val startMonth = start.monthOffset()
        val endMonth = end.monthOffset()
        return when {
            yearMonth == startMonth && startMonth == endMonth -> {
                day > start.dayOfMonth && day < end.dayOfMonth
            }
            yearMonth == startMonth -> {
                day > start.dayOfMonth
            }
            yearMonth == endMonth -> {
                day < end.dayOfMonth
            }
            else -> {
                // startMonth + 1 <= yearMonth is the same as yearMonth > startMonth, so only
                // months strictly between the two endpoint months qualify.
                startMonth + 1 <= yearMonth && endMonth > yearMonth
            }
        }
    }

    fun isOutsideRange(year: Int, month: Int, day: Int, minDate: PrimeCalendar?, maxDate: PrimeCalendar?): Boolean {
        return isBeforeDay(year, month, day, minDate) || isAfterDay(year, month, day, maxDate)
    }

    fun isOutsideMonthRange(year: Int, month: Int, minDate: PrimeCalendar?, maxDate: PrimeCalendar?): Boolean {
        return isBeforeMonth(year, month, minDate) || isAfterMonth(year, month, maxDate)
    }

    fun isSameDay(year: Int, month: Int, day: Int, calendar: PrimeCalendar): Boolean {
        return year == calendar.year && month == calendar.month && day == calendar.dayOfMonth
    }

    fun isSameDate(first: PrimeCalendar, second: PrimeCalendar): Boolean {
        return first.year == second.year && first.month == second.month && first.dayOfMonth == second.dayOfMonth
    }

    /**
     * Example: 1399/11 against 1400/0 compares 16799 < 16800, so the result is true.
     */
    fun isMonthBefore(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Boolean {
        return startYear * 12 + startMonth < endYear * 12 + endMonth
    }

    // 86400000 ms per day.
    fun formatDaysBetween(fromDate: Date, toDate: Date, endString: String): String {
        // Integer division truncates toward zero, so 36 hours counts as 1 day and an earlier
        // toDate gives a negative count.
        return ((toDate.time - fromDate.time) / 86400000).toString() + endString
    }
}
