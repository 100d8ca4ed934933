/*
 * Turns a "yyyy-MM-dd HH:mm" end time into a short Korean label for the time left from now,
 * showing only the largest unit above zero. The extension form forwards to the plain function, and
 * empty or null input gives an empty string.
 */
package com.dorsarix.lib.extension

import android.text.TextUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(ParseException::class)
fun formatRemainingTime(time: String):String {
    var str = ""
    if(!TextUtils.isEmpty(time)) {
        val secDiff = 1000
        val minDiff = secDiff * 60
        val hourDiff = minDiff * 60
        val dayDiff = hourDiff * 24
        var diff: Long
        val currTime = Date()
        val simple = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val endDate = simple.parse(time)
        diff = (endDate!!.time - currTime.time)
        val day = diff/dayDiff
        diff %= dayDiff
        val hour = diff/hourDiff
        diff %= hourDiff
        val minute = diff/minDiff
        diff %= minDiff
        val second = diff/secDiff
        // The difference is split by division and remainder, so with 90 minutes left, day is 0 and
        // hour is 1, which gives "1시간 ".
        str = "$str${if(day > 0) "${day}일 " else if(hour > 0) "${hour}시간 " else if(minute > 0) "${minute}분" else "${second}초"}"
    }

    return str
}

@JvmName("formatRemainingTimeOf")
@Throws(ParseException::class)
fun String.formatRemainingTime():String = formatRemainingTime(this)
