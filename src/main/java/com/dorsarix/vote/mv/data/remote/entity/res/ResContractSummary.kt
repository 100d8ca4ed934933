/*
 * Contract-summary response where every field has a default; with no arguments, data is
 * ContractSummary(-1L, 0, 0, 0, 0).
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ContractSummary

data class ResContractSummary(
    val code:String = "",
    val msg:String = "",
    val data:ContractSummary = ContractSummary(-1L, 0, 0, 0, 0)
):ResOpenBase()
