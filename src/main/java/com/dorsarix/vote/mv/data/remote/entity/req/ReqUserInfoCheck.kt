/*
 * Packs a user's name, sex, birthdate and phone into request parameters for a user info check.
 * Each value goes to putData unchanged under its own key.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import androidx.annotation.Keep

@Keep
class ReqUserInfoCheck(name: String, sex: String, birthdate: String, phone: String) : ReqPlain() {

    init {
        putData("name", name)
        putData("sex", sex)
        putData("birthdate", birthdate)
        putData("phone", phone)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ReqUserInfoCheck) {
            return false
        }
        return true
    }
}
