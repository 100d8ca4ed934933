/*
 * Pairs an approval list with its metadata in one response.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Approval
import com.dorsarix.vote.mv.data.remote.entity.ApprovalMeta

@Keep
data class ResApprovalList(
    val meta: ApprovalMeta,
    val items: ArrayList<Approval>
) : ResOpenBase() {

    /**
     * The no-argument form yields ApprovalMeta(0) and an empty list.
     */
    constructor() : this(ApprovalMeta(0), arrayListOf())
}
