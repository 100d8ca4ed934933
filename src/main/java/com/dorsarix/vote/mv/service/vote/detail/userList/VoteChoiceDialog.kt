/*
 * Dialog view that offers two vote types. setVm stores the view model and wires the buttons, and
 * show keeps the Dialog that they close. The visit and place buttons each pass their own fixed
 * string to selectVisitType and then dismiss; cancel dismisses without calling the view model.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.UserListBinding4
import com.dorsarix.vote.mv.service.BindingView

class VoteChoiceDialog(context: Context): BindingView<UserListBinding4>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_vote_choice

    private var dialog: Dialog? = null

    private fun setupButtons() {
        findViewById<Button>(R.id.visit).setOnClickListener {
            // The view model call comes before the dismiss, so the choice is passed on even if no
            // Dialog was stored.
            binding.viewModel?.selectVisitType("VISIT")
            dialog?.dismiss()
        }
        findViewById<Button>(R.id.place).setOnClickListener {
            binding.viewModel?.selectVisitType("PLACE")
            dialog?.dismiss()
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun show(tempDialog: Dialog) {
        dialog = tempDialog
        dialog?.show()
    }

    fun setVm(viewModel: VoteUserListViewModel) {
        binding.viewModel = viewModel

        setupButtons()
    }
}
