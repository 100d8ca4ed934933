/*
 * Response carrying a nullable list of ComplaintGroup items.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ComplaintGroup

import java.util.ArrayList

data class ResComplaintGroup(
    val items:ArrayList<ComplaintGroup>?,
):ResOpenBase(){
    /**
     * Puts the base-class text first; when the list is null, the output reads "items=null".
     */
    override fun toString(): String {
        return super.toString()+"ResComplaintGroup(" +
                "items=$items)"
    }
}
