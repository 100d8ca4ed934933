/*
 * Wraps the approval list from a response and exposes its first element as the single result.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Approval

@Keep
data class ResApproval(
    val items: ArrayList<Approval>
) : ResOpenBase() {

    constructor() : this(arrayListOf())

    /**
     * Returns items[0], or null when the list is empty, as it is after the no-argument
     * constructor.
     */
    fun getApproval(): Approval? {
        if (items.isNullOrEmpty()) {
            return null
        } else {
            return items[0]
        }
    }
}
