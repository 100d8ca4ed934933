/*
 * The outer class has no members or state; it only namespaces the enum, whose declaration order
 * fixes the ordinals.
 */
package com.aminography.primedatepicker.monthview

/**
 * Holds the states a day of the month can be drawn in; PickedDayResolver chooses one per day.
 */
class PrimeMonthView {

    enum class PickedDayState {
        NOTHING,
        PICKED_SINGLE,
        START_OF_RANGE_SINGLE,
        START_OF_RANGE,
        IN_RANGE,
        END_OF_RANGE
    }
}
