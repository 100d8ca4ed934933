/*
 * Contract-list response whose fields are non-null by default: an empty code and msg, and a
 * default ContractListItem().
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ContractListItem

data class ResContractList(
    val code:String = "",
    val msg: String = "",
    val data: ContractListItem = ContractListItem()
):ResOpenBase()
