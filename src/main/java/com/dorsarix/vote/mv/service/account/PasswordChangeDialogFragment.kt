/*
 * Shows a non-cancelable password change dialog and reports each dismissal through a
 * PublishSubject. showAndGetResult shows the dialog under the class tag and returns that subject.
 * Because it is a PublishSubject, a subscriber sees only dismissals that happen after it
 * subscribes.
 */
package com.dorsarix.vote.mv.service.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsarix.vote.mv.R
import io.reactivex.subjects.PublishSubject

class PasswordChangeDialogFragment : DialogFragment() {

    companion object {
        private val TAG = PasswordChangeDialogFragment::class.java.simpleName

        fun getTag() = TAG
    }

    /**
     * Emits true once per onDismiss and never completes, so a subscriber stays attached until it
     * is disposed.
     */
    private val dismissSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView()
            .findViewById<Button>(R.id.closeButton)
            .setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With isCancelable false, back presses and outside touches do not close the dialog.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissSubject.onNext(true)
    }

    fun showAndGetResult(fm: FragmentManager): PublishSubject<Boolean> {
        show(fm, TAG)
        return dismissSubject
    }
}
