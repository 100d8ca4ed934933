/*
 * Replaces each ASCII digit 0 to 9 with the Persian digit at the same index in the list, leaving
 * other characters unchanged.
 */
package com.aminography.primedatepicker.j

object DigitConverter {

    fun toPersianDigits(input: String): String {
        val list = listOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
        var temp = input
        list.forEachIndexed { j, symbol ->
            temp = temp.replace(j.toString()[0], symbol)
        }
        return temp
    }
}
