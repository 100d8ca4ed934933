/*
 * Builds a ListSelectorDialog from the values held by its Builder and shows it with the caller's
 * subject attached. The dialog is created once, when the controller is constructed. show returns
 * nothing, so callers read the chosen index, or -1, from the subject they passed to the Builder.
 * The dialog is cancelable, and any exception thrown while showing it is swallowed.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.data.AlertListViewItem
import io.reactivex.subjects.PublishSubject

class SelectorDialogController(
    builder: Builder
) {
    private val activity: FragmentActivity
    private val title: String
    private val items: ArrayList<AlertListViewItem>
    private val dialog: ListSelectorDialog
    /**
     * The same subject the caller gave the Builder; the dialog emits the selected index into it.
     */
    private var result: PublishSubject<Int>

    init {
        this.activity = builder.activity
        this.title = builder.title
        this.items = builder.items
        this.result = builder.result
        this.dialog = createDialog()
    }

    private fun createDialog(): ListSelectorDialog {
        return ListSelectorDialog(
            activity,
            title,
            items
        )
    }

    fun show() {
        dialog.setResult(result)
        // Back-press and outside-tap dismissals are allowed, and they go through dismiss, so they
        // report -1.
        dialog.setCancelable(true)
        try {
            dialog.show()
        } catch (ex: Exception) {
        }
    }

    class Builder {
        val activity: FragmentActivity
        val title: String
        val items: ArrayList<AlertListViewItem>
        val result: PublishSubject<Int>

        constructor(
            activity: FragmentActivity, title: String, itemList: ArrayList<AlertListViewItem>, rxCallback: PublishSubject<Int>
        ) {
            this.activity = activity
            this.title = title
            this.items = itemList
            this.result = rxCallback
        }

    }
}
