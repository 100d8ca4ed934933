/*
 * Builds parking parameters, adding only the non-null arguments under their own names, so passing
 * only dong and ho yields a map with exactly those two keys.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqParkCommon(
    dong: String?,
    ho: String?,
    month_date: String?,
    reg_type: String?,
    reg_name: String?
    ) : ReqPlain() {

    init {
        dong?.let {
            putData("dong", dong)
        }
        ho?.let {
            putData("ho", ho)
        }
        month_date?.let {
            putData("month_date", month_date)
        }
        reg_type?.let {
            putData("reg_type", reg_type)
        }

        reg_name?.let {
            putData("reg_name", reg_name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqParkCommon) return false
        return true
    }
}
