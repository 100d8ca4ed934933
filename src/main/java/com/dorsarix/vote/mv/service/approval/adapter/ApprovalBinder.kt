/*
 * Fills one approval list row from an Approval: the status badge, the request label, the title,
 * the author and the creation time.
 */
package com.dorsarix.vote.mv.service.approval.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalMainBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2

fun ApprovalMainBindingBase.bindApproval(vm: ApprovalViewModel2, item: Approval, ctx: Context = this.root.context) {
    presenter = vm
    approval = item

    // Only "ING" gets the in-progress background; any other status, including unknown ones, shows
    // the finished background. Every branch sets visibility because a row view can be rebound to a
    // different item.
    when (item.document_status.value) {
        "ING" -> {
            approvalStatus.visibility = View.VISIBLE
            approvalStatus.setBackgroundResource(R.drawable.contract_doing)
            approvalStatus.text = item.document_status.view_name
        }
        else -> {
            approvalStatus.visibility = View.VISIBLE
            approvalStatus.setBackgroundResource(R.drawable.contract_end)
            approvalStatus.text = item.document_status.view_name
        }
    }

    // REQUEST_CONFIRM shows grey text and REQUEST_WAIT black; other values hide the label with
    // INVISIBLE, which keeps its layout space.
    when (item.document_request_status.value) {
        "REQUEST_CONFIRM" -> {
            approvalOpen.visibility = View.VISIBLE
            approvalOpen.text = item.document_request_status.view_name
            approvalOpen.setTextColor(ContextCompat.getColor(ctx, R.color.warm_grey_six))
        }
        "REQUEST_WAIT" -> {
            approvalOpen.visibility = View.VISIBLE
            approvalOpen.text = item.document_request_status.view_name
            approvalOpen.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        }
        else -> {
            approvalOpen.visibility = View.INVISIBLE
        }
    }

    title.text = "${item.category_type?.view_name ?: ""}\u2219${item.title ?: ""}"
    name.text = "${item.user_title} ${item.user_name}"
    date.text = item.cretime
}
