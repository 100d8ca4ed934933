/*
 * A thin holder over SelectorDialogController. Params turns the activity, title, items and
 * rxCallback into the controller's Builder, and showDialog only asks the controller to show.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.dorsarix.lib.data.AlertListViewItem
import io.reactivex.subjects.PublishSubject

/**
 * 목록에서 하나를 고르는 아래 시트. 고른 위치(닫기만 하면 -1)는 Params 의 rxCallback 으로 온다.
 */
class RxListDialog(params: Params) {
    class Params(
        activity: FragmentActivity,
        title: String,
        itemList: ArrayList<AlertListViewItem>,
        rxCallback: PublishSubject<Int>
    ) {
        internal val builder = SelectorDialogController.Builder(activity, title, itemList, rxCallback)
    }

    /**
     * The controller is built in the constructor, before showDialog is ever called.
     */
    private val controller = SelectorDialogController(params.builder)

    fun showDialog() = controller.show()
}
