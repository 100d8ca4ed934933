/*
 * Login response: base result fields, login meta, AptItem list and a default-password flag.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.AptItem
import com.dorsarix.vote.mv.data.remote.entity.LoginInfoMeta

import java.util.ArrayList

/**
 * 로그인
 */
@Keep
data class ResLogIn(
    val meta_user_pw_default: Boolean,
    val meta: LoginInfoMeta,
    val items: ArrayList<AptItem>
) : ResOpenBase() {

    override fun toString(): String {
        // Prepends ResOpenBase's text so code, success and error_msg show before the login fields.
        return "${super.toString()}ResLogIn(metaUserPwDefault=$meta_user_pw_default, meta=$meta, items=$items)"
    }
}
