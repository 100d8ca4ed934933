/*
 * Holds two filter strings and begin; the inherited idx stays 0 unless set afterwards.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

data class ReqApprovalCommonList(
    val filterDocumentStatusType: String = "",
    val filterDocumentRequestStatus: String = "",
    val begin: Int = 0
) : ReqOpenBase()
