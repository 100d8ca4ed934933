/*
 * Pairs the "phone" entry of a user-info check request's map with the response to form a
 * UserCheckZip; a missing or null phone becomes an empty string.
 */
package com.dorsarix.vote.mv.service.account

import com.dorsarix.vote.mv.data.remote.entity.UserCheckZip
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import io.reactivex.functions.BiFunction

object UserCheckZipCombiner : BiFunction<ReqUserInfoCheck, ResBase, UserCheckZip> {
    override fun apply(params: ReqUserInfoCheck, resBase: ResBase): UserCheckZip {
        return UserCheckZip(params.map["phone"] as String? ?: "", resBase)
    }
}
