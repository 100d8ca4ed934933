// Stand-in for com.aminography:primecalendar: not served on Maven Central; only the members this app calls.
package com.aminography.primecalendar.common

enum class CalendarType {
    CIVIL,
    PERSIAN,
    HIJRI,
    JAPANESE
}
