/*
 * Dialog view that asks whether to continue with a given name. bind stores the view model and
 * captures the name in the confirm listener. Confirm calls selectUser with that name and closes
 * the dialog, and cancel only closes it.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.app.Dialog
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.UserListBinding2
import com.dorsarix.vote.mv.service.BindingView

class NoVoteUserDialog(context: Context) : BindingView<UserListBinding2>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_no_vote_user

    private var dialog: Dialog? = null

    /**
     * The name is fixed when bind runs; calling bind again replaces both listeners with ones that
     * carry the new name.
     */
    private fun setupButtons(name: String) {
        findViewById<AppCompatButton>(R.id.confirmUser).setOnClickListener {
            binding.viewModel?.selectUser(name)
            dialog?.dismiss()
        }
        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun bind(viewModel: VoteUserListViewModel, name: String) {
        binding.viewModel = viewModel

        setupButtons(name)
    }

    fun show(tempDialog: Dialog) {
        dialog = tempDialog
        dialog?.show()
    }
}
