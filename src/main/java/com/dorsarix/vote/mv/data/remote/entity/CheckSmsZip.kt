/*
 * Pairs a phone number and certification number with a ResBase response so they travel together.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.dorsarix.vote.mv.data.remote.entity.res.ResBase

data class CheckSmsZip(
    val phoneNum: String,
    val certNum: String,
    val res: ResBase
){
    /**
     * Unlike the generated data-class form, this quotes both strings.
     */
    override fun toString(): String {
        return "CheckSmsZip(phoneNum='$phoneNum', certNum='$certNum', res=$res)"
    }
}
