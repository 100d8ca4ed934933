/*
 * Builds resident search parameters from stype, dong and ho, skipping any that are null, so a call
 * with all three null produces an empty map.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqResidentSearch(stype: String?, dong: String?, ho:String?) : ReqPlain() {
    init {
        stype?.let {
            putData("stype", stype)
        }
        dong?.let {
            putData("dong", dong)
        }
        ho?.let {
            putData("ho", ho)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqResidentSearch) return false
        return true
    }
}
