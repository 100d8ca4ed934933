/*
 * Maps a login response to a LogIn once, at construction: 200000 gives SUCCESS, 401 gives
 * UNAUTHORIZED, any other code ERR_COMM.
 */
package com.dorsarix.vote.mv.data.remote.domain.mapper

import com.dorsarix.vote.mv.Constant.ResultLogIn
import com.dorsarix.vote.mv.data.remote.entity.LogIn
import com.dorsarix.vote.mv.data.remote.entity.res.ResLogIn

/**
 * login 응답 -> login 객체 변경
 */
class ResLogInToLogIn(res: ResLogIn){
    var result : LogIn

    init {
        var code = ResultLogIn.ERR_COMM
        when(res.res_code){
            200000 ->{
                code = ResultLogIn.SUCCESS
            }
            401 ->{
                code = ResultLogIn.UNAUTHORIZED
            }
            else ->{

            }
        }

        // Keeps the raw res_code; a null error_msg becomes empty.
        result = LogIn(code, res.res_code, res.error_msg ?: "")
    }
}
