/*
 * Decides how one day cell of a month view is marked, given the current pick type and the picked
 * single date or range endpoints. SINGLE marks only the exact single date. Both range pick types
 * mark the start, the end and the days strictly between, using DateHelper. Every unmatched case
 * falls through to NOTHING.
 */
package com.aminography.primedatepicker.monthview

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.j.DateHelper
import com.aminography.primedatepicker.monthview.PrimeMonthView.PickedDayState

internal object PickedDayResolver {

    internal fun getPickedDayState(
        year: Int,
        month: Int,
        day: Int,
        pickType: PickType,
        singleDate: PrimeCalendar?,
        rangeStartDate: PrimeCalendar?,
        rangeEndDate: PrimeCalendar?
    ): PickedDayState {
        when (pickType) {
            PickType.SINGLE -> {
                if (singleDate != null && DateHelper.isSameDay(year, month, day, singleDate)) {
                    return PickedDayState.PICKED_SINGLE
                }
            }
            PickType.RANGE_START,
            PickType.RANGE_END -> {
                // Without a start date no day is marked, even if an end date is set.
                if (rangeStartDate == null) {
                    return PickedDayState.NOTHING
                } else {
                    if (DateHelper.isSameDay(year, month, day, rangeStartDate)) {
                        // A start with no end yet, or with an end on the same day, is drawn as a
                        // one-day range.
                        return when {
                            rangeEndDate == null -> {
                                PickedDayState.START_OF_RANGE_SINGLE
                            }
                            DateHelper.isSameDate(rangeStartDate, rangeEndDate) -> {
                                PickedDayState.START_OF_RANGE_SINGLE
                            }
                            else -> {
                                PickedDayState.START_OF_RANGE
                            }
                        }
                    } else if (rangeEndDate != null) {
                        if (DateHelper.isSameDay(year, month, day, rangeEndDate)) {
                            return PickedDayState.END_OF_RANGE
                        } else if (DateHelper.isBetweenDays(year, month, day, rangeStartDate, rangeEndDate)) {
                            return PickedDayState.IN_RANGE
                        }
                    } else {
                        return PickedDayState.NOTHING
                    }
                }
            }
            PickType.NOTHING -> {
                return PickedDayState.NOTHING
            }
            else -> Unit
        }
        // Reached by a SINGLE day that is not the picked date and by range days outside the range.
        return PickedDayState.NOTHING
    }

}
