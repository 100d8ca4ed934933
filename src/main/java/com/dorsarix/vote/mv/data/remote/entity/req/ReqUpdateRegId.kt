/*
 * Request whose only field is registrationId, taken from the push argument.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

/**
 * Push registration id to register or delete for the signed-in user.
 */
class ReqUpdateRegId(push: String) : ReqPlain() {
    init {
        putData("registrationId", push)
    }
}
