/*
 * Wraps showing a new password change dialog in an RxJava Function, so a FragmentManager stream
 * can switchMap to that dialog's dismissal subject.
 */
package com.dorsarix.vote.mv.service.account

import androidx.fragment.app.FragmentManager
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

internal object PasswordChangeDialogMapper : Function<FragmentManager, PublishSubject<Boolean>> {
    override fun apply(it: FragmentManager): PublishSubject<Boolean> {
        return PasswordChangeDialogFragment().showAndGetResult(it)
    }
}
