/*
 * Builds list parameters for contracts, adding only the arguments that are non-null, with numeric
 * ones turned into strings.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqContractList(page: Int?, perPageNum: Int?, dates: Int?, group: Long?, status: String?, sorted: String?) : ReqPlain() {
    init {
        // Numbers go through toString, so page 2 becomes "2" and group 15L becomes "15"; status
        // and sorted pass through unchanged.
        page?.let {
            putData("page", it.toString())
        }
        perPageNum?.let {
            putData("perPageNum", it.toString())
        }
        dates?.let {
            putData("dates", it.toString())
        }
        group?.let {
            putData("group", it.toString())
        }
        status?.let {
            putData("status", it)
        }
        sorted?.let {
            putData("sorted", it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqContractList) return false
        return true
    }
}
