/*
 * Builds a ConfirmDialog from the values held by its Builder, then shows it and hands back the
 * result stream. The dialog is created once, when the controller is constructed. show attaches the
 * builder's subject, so the boolean emitted on dismissal arrives on the returned Observable.
 * Calling dismissDialog closes the dialog without a confirm click.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ConfirmDialogController(
    builder: Builder
) {
    private val activity: FragmentActivity
    private val title: String
    private val message: String
    private val confirmText: String
    private var layoutId: Int
    private val cancelText: String
    private val dialog: ConfirmDialog
    private var result: PublishSubject<Boolean>

    init {
        this.activity = builder.activity
        this.title = builder.title
        this.message = builder.message
        this.confirmText = builder.confirmText
        this.cancelText = builder.cancelText
        this.result = builder.result
        this.layoutId = builder.layoutId
        // The dialog is built here, before show, so dismissDialog acts on the same instance that
        // show displays.
        this.dialog = createDialog()
    }

    private fun createDialog(): ConfirmDialog {
        return ConfirmDialog(
            activity,
            title,
            message,
            confirmText,
            cancelText,
            layoutId
        )
    }
    /**
     * Because `confirmed` is still false at this point, closing the dialog this way emits false,
     * unless `reversed` inverts it.
     */
    fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * The subject is attached before show so the dismissal cannot happen without a receiver.
     * setCancelable(false) leaves the buttons and dismissDialog as the only ways to close the
     * dialog. The returned Observable is the builder's subject itself, and it does not replay
     * values, so callers must subscribe before the dialog is dismissed.
     */
    fun show(): Observable<Boolean> {
        dialog.setResult(result)
        dialog.setCancelable(false)
        dialog.show()
        return result
    }

    class Builder {
        val activity: FragmentActivity
        val title: String
        val message: String
        val confirmText: String
        val cancelText: String
        val result: PublishSubject<Boolean>
        val layoutId: Int

        constructor(activity: FragmentActivity, title: String, message: String, confirm: String,
                    cancel: String, rxCallback: PublishSubject<Boolean>, layoutId: Int) {
            this.activity = activity
            this.title = title
            this.message = message
            this.confirmText = confirm
            this.cancelText = cancel
            this.result = rxCallback
            this.layoutId = layoutId
        }

    }
}
