package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep

/**
 * base 형태의 응답
 */
@Keep
open class ResOpenBase(
    var res_code: Int = 1981,             //  API 에서 받은 코드. 1981 은 client 코드 임.
    var success: Boolean = false,     //  성공 여부
    var error_msg: String? = null
) {
    /**
     * Subclasses prepend this string to their own toString output.
     */
    override fun toString(): String {
        return "ResOpenBase(code=$res_code, success=$success, error_msg=$error_msg)"
    }
}
