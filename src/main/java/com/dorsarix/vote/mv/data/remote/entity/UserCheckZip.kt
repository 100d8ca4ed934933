/*
 * Pairs a phone number with the ResBase response returned for it.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.dorsarix.vote.mv.data.remote.entity.res.ResBase

data class UserCheckZip(
    val phoneNum: String,
    val res: ResBase
){
    override fun toString(): String {
        return "CheckSmsZip(phoneNum='$phoneNum', res=$res)"
    }

}
