/*
 * Handles a confirm dialog's answer: when it is true and the row has a name, it selects that user
 * through the view model.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import com.dorsarix.vote.mv.data.remote.entity.VoteExErp
import io.reactivex.functions.Consumer

internal class ConfirmConsumer(private val erp: VoteExErp, private val viewModel: VoteUserListViewModel) : Consumer<Boolean> {
    override fun accept(isConfirm: Boolean?) {
        if (isConfirm!!) {
            erp.name?.let { viewModel.selectUser(it) }
        }
    }
}
