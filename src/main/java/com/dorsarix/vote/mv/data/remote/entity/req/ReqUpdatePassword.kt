/*
 * Request holding only the password field, set when it is constructed.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

/**
 * New password of the signed-in user.
 */
class ReqUpdatePassword(password: String) : ReqPlain() {
    init {
        putData("password", password)
    }
}
