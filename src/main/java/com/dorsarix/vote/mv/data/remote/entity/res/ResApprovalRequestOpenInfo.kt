/*
 * Holds open-info items for approval requests. The list type is nullable, but the no-argument
 * constructor sets it to an empty list.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.ApprovalRequestOpenInfo

@Keep
data class ResApprovalRequestOpenInfo(
    val items: ArrayList<ApprovalRequestOpenInfo>?
) : ResOpenBase() {

    constructor() : this(arrayListOf())
}
