/*
 * Wraps ConfirmDialogController behind a Params holder. Params turns the caller's arguments into
 * the controller's Builder, and the dialog passes show and dismiss straight to that controller.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * 확인/취소 창. 누른 결과(확인 true, 그 밖의 닫기 false)는 Params 의 rxCallback 으로 한 번 온다.
 * 취소 문구가 비어 있으면 확인 버튼만, layoutId 가 0 이상이면 그 레이아웃을 본문으로 보인다.
 */
class RxAlertDialog(params: Params) {
    class Params(
        activity: FragmentActivity,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        rxCallback: PublishSubject<Boolean>,
        layoutId: Int
    ) {
        internal val builder = ConfirmDialogController.Builder(activity, title, message, confirmText, cancelText, rxCallback, layoutId)
    }

    private val controller = ConfirmDialogController(params.builder)

    /**
     * Returns whatever Observable the controller's show gives; nothing here subscribes to it.
     */
    fun showForResult(): Observable<Boolean> = controller.show()

    fun dismissDialog() = controller.dismissDialog()
}
