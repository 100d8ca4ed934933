/*
 * Holds a log-in outcome as a ResultLogIn, a numeric code and a message.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.dorsarix.vote.mv.Constant.ResultLogIn

data class LogIn(
        var result: ResultLogIn,
        var code: Int,
        var msg: String
)
