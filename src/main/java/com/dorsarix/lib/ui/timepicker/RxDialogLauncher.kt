/*
 * Builds a CustomViewDialog from the builder's activity, view and close view id at construction.
 * show returns the builder's subject, which emits true or false once when the dialog is dismissed.
 */
package com.dorsarix.lib.ui.timepicker

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.util.MyLog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxDialogLauncher (builder: RxDialogBuilder) {
    private val activity = builder.activity
    private var subject = builder.rxCallback
    private var view = builder.view
    private var closeViewId = builder.closeViewId

    private val dialog: CustomViewDialog

    init {
        dialog = createDialog()
    }

    private fun createDialog(): CustomViewDialog
            = CustomViewDialog(activity, view, closeViewId)

    fun show(): Observable<Boolean> {
        dialog.setResultSubject(subject)
        // An exception from show is only logged, and the subject is still returned.
        try {
            dialog.show()
        }catch (e:Exception){
            MyLog.e(e.message)
        }
        return subject
    }

    /**
     * Plain holder for the constructor arguments.
     */
    class RxDialogBuilder(val activity: FragmentActivity, val rxCallback: PublishSubject<Boolean>, val view:View, val closeViewId:Int) {
    }

}
