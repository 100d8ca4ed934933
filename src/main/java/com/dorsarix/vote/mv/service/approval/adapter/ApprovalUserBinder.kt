/*
 * Styles one approval user row by state. The user whose confirmation is due and not yet done gets
 * a highlighted card with the enabled button. Every other user gets a plain card showing either a
 * status label or an approval time.
 */
package com.dorsarix.vote.mv.service.approval.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding
import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel

fun ApprovalDetailBinding.bindItem(vm: ApprovalDetailViewModel, item: ApprovalUser, isLast: Boolean,
                                   ctx: Context = this.root.context) {
    viewModel = vm
    approvalUser = item


    approvalUserWrite.text = item.user_type.view_name
    approvalUserName.text = "${item.user_title} ${item.user_name}"
    bottomPoint.visibility = if (isLast) View.GONE else View.VISIBLE

    // The active case needs rightDocumentConfirm true and doneDocumentConfirm false; true/true or
    // false/false both fall to the else branch.
    if (item.rightDocumentConfirm && !item.doneDocumentConfirm) {
        approvalCard.background = ContextCompat.getDrawable(ctx, R.drawable.approval_user_doing)
        approvalUserName.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        approvalUserWrite.setTextColor(ContextCompat.getColor(ctx, R.color.white))

        // Views are hidden with INVISIBLE rather than GONE, so the card keeps the same size in
        // every state.
        btnApprovalDisable.visibility = View.INVISIBLE
        btnApprovalEnable.visibility = View.VISIBLE

        approvalDate.visibility = View.INVISIBLE
    } else {
        approvalCard.background = ContextCompat.getDrawable(ctx, R.drawable.approval_user_end)
        approvalUserName.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        approvalUserWrite.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        btnApprovalEnable.visibility = View.INVISIBLE

        // A null or empty time means the user has not approved yet, so the disabled button shows
        // the user_status text; otherwise the time string is shown as it is.
        if (item.document_approval_time.isNullOrEmpty()) {
            btnApprovalDisable.visibility = View.VISIBLE
            btnApprovalDisable.text = item.user_status.view_name

            approvalDate.visibility = View.INVISIBLE
        } else {
            btnApprovalDisable.visibility = View.INVISIBLE

            approvalDate.visibility = View.VISIBLE
            approvalDate.text = item.document_approval_time
        }
    }
}
