/*
 * Collects board query parameters into the inherited map; each null argument is left out entirely
 * rather than being sent as an empty value.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqBoard(viewtype:String?, stype:String?, query:String?) : ReqPlain() {
    init {
        viewtype?.let {
            putData("viewtype", viewtype)
        }
        stype?.let {
            putData("stype", stype)
        }
        query?.let {
            putData("query", query)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqBoard) return false
        return true
    }
}
