/*
 * Compares strings so that runs of digits are ordered by numeric value while the text between them
 * is compared as plain strings, e.g. "a2" sorts before "a10".
 */
package com.dorsarix.lib.ui

import java.math.BigInteger
import java.util.regex.Pattern

/**
 * A SOLUTION FOR NATURAL ORDERING SORT
 */

class NaturalOrderComparator : Comparator<CharSequence> {
    private val pattern = Pattern.compile("(\\D*)(\\d*)")
    override fun compare(left: CharSequence, right: CharSequence) : Int {
        val matcher1 = pattern.matcher(left)
        val matcher2 = pattern.matcher(right)
        // Each find yields a non-digit prefix and a digit run. For "a2" vs "a10" the prefixes "a"
        // tie, then 2 < 10 gives a negative result. BigInteger avoids overflow on long digit runs.
        while (matcher1.find() && matcher2.find()) {
            val firstNonDigit = matcher1.group(1).compareTo(matcher2.group(1))
            if (firstNonDigit != 0) {
                return firstNonDigit
            }
            // A side with no digits at this point sorts first, e.g. "ab" before "ab1".
            if (matcher1.group(2).isEmpty()) {
                return if (matcher2.group(2).isEmpty()) 0 else -1
            } else if (matcher2.group(2).isEmpty()) {
                return +1
            }
            val group1 = BigInteger(matcher1.group(2))
            val group2 = BigInteger(matcher2.group(2))
            val numbersResult = group1.compareTo(group2)
            if (numbersResult != 0) {
                return numbersResult
            }
        }
        // After the loop, a side whose matcher reached the end of its input sorts before one that
        // did not.
        return if (matcher1.hitEnd() && matcher2.hitEnd()) {
            0
        } else if (matcher1.hitEnd()) {
            -1
        } else {
            +1
        }
    }
}
