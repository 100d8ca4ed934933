/*
 * Models a vote user-info response whose optional meta field carries the voter's details.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.google.gson.annotations.SerializedName

/**
 *  투표 사용자 정보 응답 아이템
 */
data class ResVoteUserInfo(
        val meta: Voter?
) : ResOpenBase() {
    class Voter {
        var dong: String? = null
        var ho: String? = null
        var name: String? = null

        /**
         * Gson maps the JSON key str_regdate onto this camel-case property.
         */
        @SerializedName("str_regdate")
        var strRegdate: String? = null
    }

}
