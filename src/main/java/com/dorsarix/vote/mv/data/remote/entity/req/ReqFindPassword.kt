/*
 * Gathers five required, non-null fields for a password request into the inherited map, each
 * stored under a key that matches its parameter name.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

class ReqFindPassword(
    certificationNumber: String,
    name: String,
    birthdate: String,
    phone: String,
    password: String
    ) : ReqPlain() {
    init {
        putData("certificationNumber", certificationNumber)
        putData("name", name)
        putData("birthdate", birthdate)
        putData("phone", phone)
        putData("password", password)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReqFindPassword) return false
        return true
    }
}
