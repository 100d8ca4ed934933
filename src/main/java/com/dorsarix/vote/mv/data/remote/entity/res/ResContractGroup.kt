/*
 * Contract-group response: msg defaults to empty, and data defaults to a new empty list rather
 * than null.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ContractGroup

import java.util.ArrayList

data class ResContractGroup(
    val msg:String = "",
    val data:ArrayList<ContractGroup> = ArrayList(),
):ResOpenBase()
