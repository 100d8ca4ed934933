/*
 * Reports a logged-in state on every call and keeps no session state.
 */
package com.dorsarix.vote.mv.data.remote

object AppSession {
    fun isLogIn(): Boolean {
        return true
    }

    fun logout() {
    }
}
