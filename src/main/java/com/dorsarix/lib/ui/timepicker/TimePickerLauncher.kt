/*
 * Opens a TimePickerSheet that takes its title and preset time from an AlertTimePicker and
 * delivers the picked time through that object's rxCallback subject.
 */
package com.dorsarix.lib.ui.timepicker

import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.data.AlertTimePicker

class TimePickerLauncher(builder: TimePickerBuilder) {
    private val activity = builder.activity
    private val title = builder.param.title
    private val timePicker = builder.param

    private var resultSubject = builder.param.rxCallback
    private val dialog: TimePickerSheet

    init {
        dialog = createDialog()
    }

    private fun createDialog(): TimePickerSheet
            = TimePickerSheet(activity, title, timePicker)

    fun show() {
        dialog.setResultSubject(resultSubject)
        // Cancelable lets back presses and outside taps close the sheet, which then reports an
        // empty string. Exceptions from show are discarded.
        dialog.setCancelable(true)
        try {
            dialog.show()
        }catch (e:Exception){}
    }

    class TimePickerBuilder(val activity: FragmentActivity, val param: AlertTimePicker) {
    }

}
