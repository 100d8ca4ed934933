/*
 * Confirmation dialog view for a vote choice: setVm stores the view model in the binding and wires
 * both buttons, and show keeps the Dialog that they close. Confirm calls confirmVoteType and
 * cancel calls clearSelection, and each then dismisses the dialog.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteUserDialogBinding
import com.dorsarix.vote.mv.service.BindingView

class ConfirmChoiceDialog(context: Context): BindingView<VoteUserDialogBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_vote_choice_confirm

    /**
     * Stays null until show is called; a button tapped before that still reaches the view model
     * but closes nothing.
     */
    private var dialog: Dialog? = null

    private fun setupButtons() {
        findViewById<Button>(R.id.confirm).setOnClickListener {
            binding.voteUserItem?.confirmVoteType()
            dialog?.dismiss()
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            binding.voteUserItem?.clearSelection()
            dialog?.dismiss()
        }
    }

    fun show(tempDialog: Dialog) {
        dialog = tempDialog
        dialog?.show()
    }

    fun setVm(viewModel: VoteUserListViewModel) {
        binding.voteUserItem = viewModel

        setupButtons()
    }
}
