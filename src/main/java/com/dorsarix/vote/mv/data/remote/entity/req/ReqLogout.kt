/*
 * Request with a single field, token, set once at construction.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

/**
 * Auth token of the session to end.
 */
class ReqLogout(token: String) : ReqPlain() {
    init {
        putData("token", token)
    }
}
