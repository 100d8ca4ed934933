/*
 * Context and PrimeCalendar extensions: screen size from the default display, a landscape check,
 * and a year * 12 + month index for month comparisons.
 */
package com.aminography.primedatepicker.j

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import com.aminography.primecalendar.PrimeCalendar

fun Context.screenSize(): Point {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point()
    display?.getSize(size)
    return size
}

fun Context.isDisplayLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun PrimeCalendar.monthOffset() = year * 12 + month
