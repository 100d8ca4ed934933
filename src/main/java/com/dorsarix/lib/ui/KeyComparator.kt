/*
 * Every comparison is delegated to one NaturalOrderComparator made with the instance; no rule of
 * its own is added.
 */
package com.dorsarix.lib.ui

/**
 * Orders keys such as ho numbers naturally, so "201" comes before "1001".
 */
class KeyComparator : Comparator<String> {
    private val naturalOrder = NaturalOrderComparator()

    override fun compare(left: String, right: String): Int {
        return naturalOrder.compare(left, right)
    }
}
