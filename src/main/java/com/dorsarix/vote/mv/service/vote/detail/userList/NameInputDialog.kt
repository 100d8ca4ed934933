/*
 * Dialog view that asks for a name before the vote continues. setVm puts the view model into the
 * binding and wires the buttons, and show keeps the Dialog that they dismiss. A filled-in name
 * goes to selectUser and closes the dialog. An empty field shows an alert and leaves the dialog
 * open.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.app.Dialog
import android.content.Context
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.UserListBinding
import com.dorsarix.vote.mv.service.BindingView

class NameInputDialog(context: Context) : BindingView<UserListBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_vote_noname

    private var dialog: Dialog? = null

    private fun setupButtons() {
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
        findViewById<Button>(R.id.confirmName).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.nameEdit).text.also {
                // The emptiness check runs on the raw text, and only the value passed on is
                // trimmed, so " ab " is sent as "ab".
                if(it == null || it.isEmpty()) {
                    binding.userList?.showAlertMessage(context.resources.getString(R.string.vote_fill_your_name))
                } else {
                    binding.userList?.selectUser(it.trim().toString())
                    dialog?.dismiss()

                }
            }
        }
    }

    fun show(tempDialog: Dialog) {
        dialog = tempDialog
        dialog?.show()
    }

    fun setVm(voteUserListViewModel: VoteUserListViewModel) {
        binding.userList = voteUserListViewModel

        setupButtons()
    }
}
