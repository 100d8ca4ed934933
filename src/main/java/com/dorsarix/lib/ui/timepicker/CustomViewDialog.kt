/*
 * Shows a caller-supplied view centered in a transparent dialog and reports through a
 * PublishSubject whether it was closed via the given close view. Tapping that view sets confirmed
 * and dismisses the dialog. Every dismiss emits confirmed, completes the subject and resets the
 * flag, so closing any other way reports false. setResultSubject must be called before the dialog
 * is dismissed for the result to be delivered.
 */
package com.dorsarix.lib.ui.timepicker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.dorsarix.lib.R
import com.dorsarix.lib.util.MyLog
import io.reactivex.subjects.PublishSubject

internal class CustomViewDialog(mActivity: Activity, private val contentView:View, private val closeViewId:Int) : AppCompatDialog(mActivity) {

    private var confirmed = false

    // when set, the reported result is negated
    private var inverted = false

    private var resultSubject: PublishSubject<Boolean>? = null

    private fun notifyResult(result : Boolean){
        MyLog.logDebugTrace()
        resultSubject?.let {
            if (inverted){
                it.onNext(!result)
            }else{
                it.onNext(result)
            }
            it.onComplete()
            MyLog.logErrorTrace()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The result is reported after super.dismiss, so the dialog is already closing when
        // subscribers react.
        notifyResult(confirmed)
        confirmed = false
    }

    fun setResultSubject(result: PublishSubject<Boolean>) {
        resultSubject = result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_dialog)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes.gravity = Gravity.CENTER
        }

        MyLog.logErrorTrace()
        // removeAllViews clears whatever the layout put in the container. addView throws if
        // contentView already has a parent.
        findViewById<FrameLayout>(R.id.dialogContainer)!!.let {
            it.removeAllViews()
            it.addView(contentView)
        }

        // If closeViewId is not found in contentView, no listener is set and the dialog can only
        // report false.
        contentView.findViewById<View?>(closeViewId)?.setOnClickListener {
            confirmed = true
            dismiss()
        }

    }
}
