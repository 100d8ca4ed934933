/*
 * Plain constants with no fields; RxPrimeDatePickerBottomSheet.newInstance accepts one but stores
 * only single-day arguments.
 */
package com.aminography.primedatepicker

/**
 * What a tap on a day picks: one day, the start or the end of a range, or nothing.
 */
enum class PickType {
    NOTHING,
    SINGLE,
    RANGE_START,
    RANGE_END
}
