package com.aminography.primedatepicker.j

import com.aminography.primecalendar.common.CalendarType
import com.aminography.primecalendar.common.b

import java.util.Date
import java.util.Locale

object DateHelper {

    fun daysInMonth(calendarType: CalendarType, year: Int, month: Int): Int {
        return when (calendarType) {
            // The when must cover every CalendarType, so adding a type breaks compilation until it
            // is handled here.
            CalendarType.CIVIL -> f.a.a.c.b.e.d(year, month)
            CalendarType.PERSIAN -> f.a.a.f.b.j.f(year, month)
            CalendarType.HIJRI -> f.a.a.d.b.i.f(year, month)
            CalendarType.JAPANESE -> f.a.a.e.b.i.f(year, month)
        }
    }

    // Expects the "TYPE-language-year-month-day" form written by toCalendarString.
    fun parseCalendar(serialized: String?): f.a.a.a? {
        if (serialized == null) {
            return null
        }
        // Fields are found by position. A "-" inside a field would shift them. Too few parts throw
        // IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
        val split = serialized.split("-")
        // valueOf throws IllegalArgumentException for a name that is not a CalendarType.
        val calendar = b.b(CalendarType.valueOf(split[0]), Locale(split[1]))
        calendar.A(split[2].toInt(), split[3].toInt(), split[4].toInt())
        return calendar
    }

    fun toCalendarString(calendar: f.a.a.a?): String? {
        if (calendar == null) {
            return null
        }
        // Field order must match the indices read by parseCalendar. Only the locale's language is
        // written, so a country is lost on a round trip.
        return calendar.h().name + "-" + calendar.o().language + "-" + calendar.w() + "-" + calendar.r() + "-" + calendar.i()
    }

    fun isAfterDay(year: Int, month: Int, day: Int, calendar: f.a.a.a?): Boolean {
        if (calendar == null) {
            // A null bound means no limit, so isOutsideRange treats a missing min or max as open.
            return false
        }
        return year > calendar.w() ||
            year == calendar.w() && month > calendar.r() ||
            year == calendar.w() && month == calendar.r() && day > calendar.i()
    }

    fun isAfterMonth(year: Int, month: Int, calendar: f.a.a.a?): Boolean {
        if (calendar == null) {
            return false
        }
        return year > calendar.w() || year == calendar.w() && month > calendar.r()
    }

    fun isAfter(calendar: f.a.a.a, toCalendar: f.a.a.a?): Boolean {
        if (toCalendar == null) {
            return false
        }
        return calendar.w() > toCalendar.w() ||
            calendar.w() == toCalendar.w() && calendar.r() > toCalendar.r() ||
            calendar.w() == toCalendar.w() && calendar.r() == toCalendar.r() && calendar.i() > toCalendar.i()
    }

    fun isBeforeDay(year: Int, month: Int, day: Int, calendar: f.a.a.a?): Boolean {
        if (calendar == null) {
            return false
        }
        return year < calendar.w() ||
            year == calendar.w() && month < calendar.r() ||
            year == calendar.w() && month == calendar.r() && day < calendar.i()
    }

    fun isBeforeMonth(year: Int, month: Int, calendar: f.a.a.a?): Boolean {
        if (calendar == null) {
            return false
        }
        return year < calendar.w() || year == calendar.w() && month < calendar.r()
    }

    fun isBefore(calendar: f.a.a.a, toCalendar: f.a.a.a?): Boolean {
        if (toCalendar == null) {
            return false
        }
        return calendar.w() < toCalendar.w() ||
            calendar.w() == toCalendar.w() && calendar.r() < toCalendar.r() ||
            calendar.w() == toCalendar.w() && calendar.r() == toCalendar.r() && calendar.i() < toCalendar.i()
    }

    fun isBetweenDays(year: Int, month: Int, day: Int, start: f.a.a.a, end: f.a.a.a): Boolean {
        // Flattens year and month into one month index so months compare as single integers, e.g.
        // year 1400, month 2 gives 16802. It uses the same formula as monthOffset, so both sides
        // must use the same month numbering.
        val yearMonth = year * 12 + month
        val startMonth = start.monthOffset()
        val endMonth = end.monthOffset()
        return when {
            // When start and end fall in the same month, only days strictly between them match.
            // The start and end days return false.
            yearMonth == startMonth && startMonth == endMonth -> {
                day > start.i() && day < end.i()
            }
            yearMonth == startMonth -> {
                day > start.i()
            }
            yearMonth == endMonth -> {
                day < end.i()
            }
            else -> {
                // Any month strictly between the start and end months matches whole. If start lies
                // after end, no month matches here.
                startMonth + 1 <= yearMonth && endMonth > yearMonth
            }
        }
    }

    fun isOutsideRange(year: Int, month: Int, day: Int, minDate: f.a.a.a?, maxDate: f.a.a.a?): Boolean {
        return isBeforeDay(year, month, day, minDate) || isAfterDay(year, month, day, maxDate)
    }

    fun isOutsideMonthRange(year: Int, month: Int, minDate: f.a.a.a?, maxDate: f.a.a.a?): Boolean {
        return isBeforeMonth(year, month, minDate) || isAfterMonth(year, month, maxDate)
    }

    fun isSameDay(year: Int, month: Int, day: Int, calendar: f.a.a.a): Boolean {
        return year == calendar.w() && month == calendar.r() && day == calendar.i()
    }

    fun isSameDate(first: f.a.a.a, second: f.a.a.a): Boolean {
        return first.w() == second.w() && first.r() == second.r() && first.i() == second.i()
    }

    fun isMonthBefore(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Boolean {
        return startYear * 12 + startMonth < endYear * 12 + endMonth
    }

    // 86400000 ms per day.
    fun formatDaysBetween(fromDate: Date, toDate: Date, endString: String): String {
        // Long division truncates toward zero, so 36 hours gives "1". The result is negative when
        // toDate is earlier.
        return ((toDate.time - fromDate.time) / 86400000).toString() + endString
    }
}
