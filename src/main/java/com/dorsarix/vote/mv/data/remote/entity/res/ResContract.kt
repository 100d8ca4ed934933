/*
 * Contract response where every field has a default, so ResContract() gives empty strings and a
 * fresh Contract().
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.Contract

data class ResContract(
    val code:String = "",
    val msg:String = "",
    val data:Contract = Contract(),
):ResOpenBase()
