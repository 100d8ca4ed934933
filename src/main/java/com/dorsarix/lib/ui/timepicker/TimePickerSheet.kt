/*
 * Bottom sheet with a TimePicker, a header title and cancel and confirm buttons, reporting the
 * chosen time as an "HH:mm" string through a PublishSubject. onCreate inflates the layout, wires
 * the views and presets the picker from the AlertTimePicker's hour and min. Confirm stores the
 * formatted time and cancel clears it. Each dismiss then emits the stored value, completes the
 * subject and resets the value, so an empty string means no time was confirmed.
 */
package com.dorsarix.lib.ui.timepicker

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsarix.lib.R
import com.dorsarix.lib.data.AlertTimePicker
import com.dorsarix.lib.util.MyLog
import io.reactivex.subjects.PublishSubject

internal class TimePickerSheet(mActivity: Activity, private val title: String, private val timePicker: AlertTimePicker) : BottomSheetDialog(mActivity, R.style.bottomSheetTheme) {

    private var selectedTime = ""
    private var resultSubject: PublishSubject<String>? = null

    /**
     * Needs the layout inflated first, since findViewById!! throws otherwise. Below API 23 the
     * deprecated currentHour and currentMinute setters are used instead of hour and minute.
     */
    fun setTime(hour: Int, minute: Int) {
        val picker = findViewById<TimePicker>(R.id.timePicker)!!
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            picker.currentHour = hour
            picker.currentMinute = minute
        } else {
            picker.hour = hour
            picker.minute = minute
        }

    }

    private fun setupViews (){
        // Full width, with height fitted to the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val headerTitle = findViewById<AppCompatTextView>(R.id.headerTitle)!!
        headerTitle.text = title

        findViewById<AppCompatTextView>(R.id.cancelButton)!!.setOnClickListener {
            selectedTime = ""
            dismiss()
        }

        findViewById<AppCompatTextView>(R.id.confirmButton)!!.setOnClickListener {
            selectedTime = getPickedTime()
            dismiss()
        }

        setTime(timePicker.hour, timePicker.min)
    }

    fun getPickedTime():String{
        val picker = findViewById<TimePicker>(R.id.timePicker)!!
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            // Values are zero-padded, so hour 9 and minute 5 give "09:05".
            String.format("%02d:%02d", picker.currentHour, picker.currentMinute)
        } else{
            String.format("%02d:%02d", picker.hour, picker.minute)
        }
    }

    /**
     * If no subject is set, dismissing emits nothing.
     */
    fun setResultSubject(result: PublishSubject<String>) {
        resultSubject = result
    }

    private fun notifyResult(result : String){
        MyLog.logErrorTrace()
        resultSubject?.onNext(result)
        resultSubject?.onComplete()
    }

    /**
     * Back presses and other cancels also arrive here, with selectedTime still empty.
     */
    override fun dismiss() {
        super.dismiss()

        notifyResult(selectedTime)

        selectedTime = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.time_picker_sheet)
        setupViews()
    }
}
