/*
 * Holds a user id plus access and refresh tokens. Gson maps the JSON key inuserid onto inuserId.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.google.gson.annotations.SerializedName

data class LogInData(
        @SerializedName("inuserid")
        var inuserId: String?,
        var access_token: String,
        var refresh_token: String
)
