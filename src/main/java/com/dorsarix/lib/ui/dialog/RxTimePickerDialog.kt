/*
 * showDialog wraps the activity and the AlertTimePicker in a TimePickerBuilder and shows it
 * through TimePickerLauncher. It returns nothing, so results arrive only through the param.
 */
package com.dorsarix.lib.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.data.AlertTimePicker
import com.dorsarix.lib.ui.timepicker.TimePickerLauncher

/**
 * Shows the time picker sheet; the picked "HH:mm" or "" comes back on the param's rxCallback.
 */
class RxTimePickerDialog(private val params: Params) {

    fun showDialog() {
        TimePickerLauncher(TimePickerLauncher.TimePickerBuilder(params.activity, params.param)).show()
    }

    class Params(
        val activity: FragmentActivity,
        val param: AlertTimePicker
    )
}
