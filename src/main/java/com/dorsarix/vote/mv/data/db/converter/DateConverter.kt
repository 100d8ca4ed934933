/*
 * Lets Room store Date values as Long epoch milliseconds and turn them back into Date.
 */
package com.dorsarix.vote.mv.data.db.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(time: Long): Date {
        return Date(time)
    }

    @TypeConverter
    fun toLong(date: Date): Long {
        return date.time
    }
}
