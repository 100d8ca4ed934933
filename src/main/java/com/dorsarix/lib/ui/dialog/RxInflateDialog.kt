/*
 * showForResult copies every field of Params into an RxDialogLauncher.RxDialogBuilder and returns
 * what the launcher's show gives; no dialog logic is kept here.
 */
package com.dorsarix.lib.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.ui.timepicker.RxDialogLauncher
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Shows an inflated view as a dialog. The result is true when the view with eventViewId closed it.
 */
class RxInflateDialog(private val params: Params) {

    fun showForResult(): Observable<Boolean> {
        return RxDialogLauncher(
            RxDialogLauncher.RxDialogBuilder(params.activity, params.rxCallback, params.view, params.eventViewId)
        ).show()
    }

    /**
     * eventViewId is expected to name a view inside view.
     */
    class Params(
        val activity: FragmentActivity,
        val rxCallback: PublishSubject<Boolean>,
        val view: View,
        val eventViewId: Int
    )
}
