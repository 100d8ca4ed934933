/*
 * Packs the phone, password and registration id into the inherited map; all three are required
 * strings stored under their parameter names.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqLogIn(
    phone: String,
    password: String,
    registrationId: String
) : ReqPlain() {
    init {
        putData("phone", phone)
        putData("password", password)
        putData("registrationId", registrationId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqLogIn) return false
        return true
    }
}
