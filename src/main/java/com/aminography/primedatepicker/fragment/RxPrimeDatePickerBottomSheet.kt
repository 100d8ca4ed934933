/*
 * newInstance turns the calendars into argument strings and keeps the Rx subject in a field.
 * onCreateView parses the strings back and builds a framework DatePicker with its bounds and
 * starting day, above a cancel button and a confirm button. Confirm writes the chosen day into
 * pickedDate before dismissing, while cancel dismisses with pickedDate still empty. onDismiss is
 * the one place that emits, and clearing the subject afterwards means a second dismissal sends
 * nothing.
 */
package com.aminography.primedatepicker.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.j.DateHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * A bottom sheet that picks a single day and reports it on an Rx callback: "yyyy-MM-dd" after
 * confirm, or "" when the sheet is closed in any other way. The callback then completes.
 */
class RxPrimeDatePickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null once onDismiss has run, which limits each instance to one emission.
     */
    private var rxCallback: PublishSubject<String>? = null
    /**
     * Stays empty unless confirm is tapped, so the cancel button and every other way of closing
     * emit this empty string.
     */
    private var pickedDate = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        // Each parsed calendar may be null, which is why every use below goes through ?.let.
        val currentDate = DateHelper.parseCalendar(args.getString(ARG_CURRENT_DATE))
        val minDate = DateHelper.parseCalendar(args.getString(ARG_MIN_DATE))
        val maxDate = DateHelper.parseCalendar(args.getString(ARG_MAX_DATE))
        val pickedSingleDay = DateHelper.parseCalendar(args.getString(ARG_PICKED_SINGLE_DAY))

        val datePicker = DatePicker(context)
        // A null bound leaves the DatePicker's own limit in place.
        minDate?.let { datePicker.minDate = it.timeInMillis }
        maxDate?.let { datePicker.maxDate = it.timeInMillis }
        // The picked day is shown first; without one the sheet opens on the current date.
        (pickedSingleDay ?: currentDate)?.let {
            // DatePicker.updateDate takes a zero-based month, so the calendar's month must use the
            // same numbering.
            datePicker.updateDate(it.year, it.month, it.dayOfMonth)
        }

        val cancelButton = Button(context).apply {
            text = "취소"
            setOnClickListener { dismiss() }
        }
        val confirmButton = Button(context).apply {
            text = "확인"
            setOnClickListener {
                // DatePicker months count from 0, hence the +1: month index 0 and day 7 become
                // "01" and "07" after the %02d padding. Locale.US keeps the digits ASCII whatever
                // the device locale.
                pickedDate = String.format(Locale.US, "%04d-%02d-%02d", datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                // pickedDate has to be set before dismiss, because onDismiss reads it.
                dismiss()
            }
        }
        val buttonBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(cancelButton)
            addView(confirmButton)
        }
        // The button bar is stretched to full width so that its Gravity.END can push both buttons
        // to the right edge.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(datePicker)
            addView(buttonBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Exactly one value, then completion; the null check and the clearing below keep a
        // repeated onDismiss from touching a completed subject.
        rxCallback?.let {
            it.onNext(pickedDate)
            it.onComplete()
        }
        rxCallback = null
    }

    companion object {
        private const val ARG_CURRENT_DATE = "currentDateCalendar"
        private const val ARG_MIN_DATE = "minDateCalendar"
        private const val ARG_MAX_DATE = "maxDateCalendar"
        private const val ARG_PICKED_SINGLE_DAY = "pickedSingleDayCalendar"

        /**
         * Calendars travel in the arguments as DateHelper.toCalendarString text. Only single days
         * are picked here, so the range calendars are not used; the typeface path is not used
         * either. The callback is kept in the instance, so a sheet recreated by the system reports
         * nothing.
         */
        fun newInstance(
            currentDateCalendar: PrimeCalendar,
            minDateCalendar: PrimeCalendar?,
            maxDateCalendar: PrimeCalendar?,
            pickType: PickType,
            pickedSingleDayCalendar: PrimeCalendar?,
            pickedRangeStartCalendar: PrimeCalendar?,
            pickedRangeEndCalendar: PrimeCalendar?,
            typefacePath: String?,
            rxCallback: PublishSubject<String>
        ): RxPrimeDatePickerBottomSheet {
            return RxPrimeDatePickerBottomSheet().apply {
                arguments = Bundle().apply {
                    // Min, max and picked may be null and are passed to toCalendarString as they
                    // are.
                    putString(ARG_CURRENT_DATE, DateHelper.toCalendarString(currentDateCalendar))
                    putString(ARG_MIN_DATE, DateHelper.toCalendarString(minDateCalendar))
                    putString(ARG_MAX_DATE, DateHelper.toCalendarString(maxDateCalendar))
                    putString(ARG_PICKED_SINGLE_DAY, DateHelper.toCalendarString(pickedSingleDayCalendar))
                }
                // Held on the instance because a subject cannot go into a Bundle.
                this.rxCallback = rxCallback
            }
        }
    }
}
