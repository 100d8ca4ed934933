/*
 * Puts the phone number and certification number into the inherited map under fixed keys, filled
 * once during construction.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqCheckSMS(phoneNumber:String, certificationNumber:String) : ReqPlain() {
    init {
        putData("phoneNumber", phoneNumber)
        putData("certificationNumber", certificationNumber)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqCheckSMS) return false
        return true
    }
}
